package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Applies the same fixed offsets to every item, so adjacent items are separated by bottom plus
 * top.
 */
public class ItemSpacingDecoration extends RecyclerView.m_2 {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments go clockwise: top, right, bottom, left.
     */
    public ItemSpacingDecoration(int top, int right, int bottom, int left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public final void d(Rect outRect, View view, RecyclerView parent, RecyclerView.z_2 state) {
        xd.h_2.f(outRect, "outRect");
        xd.h_2.f(view, "view");
        xd.h_2.f(parent, "parent");
        xd.h_2.f(state, "state");
        outRect.top = this.top;
        outRect.bottom = this.bottom;
        outRect.left = this.left;
        outRect.right = this.right;
    }
}
