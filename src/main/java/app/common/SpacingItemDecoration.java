/*
 * RecyclerView decoration that puts a fixed gap below every item and above the first, with no side
 * offsets.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int spacing = this.spacing;
        // With a gap below each item and above only the first, neighbours sit exactly one gap
        // apart, e.g. 12 px, and the list has one gap at each end.
        outRect.bottom = spacing;
        outRect.left = 0;
        outRect.right = 0;
        // Only the first item gets spacing above it
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A view with no holder, or with adapter position -1 (no position) during layout changes,
        // counts as not first and gets no top gap.
        if ((holder != null ? holder.getAdapterPosition() : -1) == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }
}
