package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing below every item and above only the first, so neighbours are separated by one
 * spacing, not two.
 */
public final class SpacingItemDecoration extends RecyclerView.m_2 {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void d(Rect outRect, View view, RecyclerView parent, RecyclerView.z_2 state) {
        xd.h_2.f(outRect, "outRect");
        xd.h_2.f(view, "view");
        xd.h_2.f(parent, "parent");
        xd.h_2.f(state, "state");
        int spacing = this.spacing;
        outRect.bottom = spacing;
        outRect.left = 0;
        outRect.right = 0;
        // Only the first item gets spacing above it
        RecyclerView.c0_2 holder = RecyclerView.J(view);
        // A view with no holder counts as position -1 and gets no top spacing.
        if ((holder != null ? holder.c() : -1) == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }
}
