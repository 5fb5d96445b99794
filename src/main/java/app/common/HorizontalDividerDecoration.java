/*
 * Draws the divider drawable as a vertical strip at the right edge of each visible child except
 * the last, separating items laid out side by side. The strip spans the list's height and is drawn
 * in onDraw, beneath the children. Its width comes from the drawable's intrinsic width.
 */
package app.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;

/**
 * Custom item decoration for horizontal RecyclerView dividers.
 */
public final class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null when the resource cannot be loaded, in which case onDraw draws nothing.
     */
    public final Drawable divider;
    /**
     * Reused for every child so drawing allocates nothing.
     */
    public final Rect bounds;

    public HorizontalDividerDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
        bounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null)
            return;

        // The save is undone by restore below, so the clip set here does not affect later drawing.
        canvas.save();
        final int top;
        final int bottom;
        // With clipToPadding on, the divider spans only the padded area and is clipped to it;
        // otherwise it spans the full height.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        // The last child gets no divider after it.
        final int childCount = parent.getChildCount();
        // For an empty or single-item list the bound is -1 or 0, so nothing is drawn.
        for (int index = 0; index < childCount - 1; index++) {
            final View child = parent.getChildAt(index);
            // Requires a layout manager. It fills bounds with the child's decorated bounds,
            // margins included.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationX makes the divider follow a child that is moving sideways.
            final int right = bounds.right + Math.round(child.getTranslationX());
            // The strip ends at the right edge and extends left by its intrinsic width: right 300
            // with width 2 covers 298 to 300.
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        canvas.restore();
    }

}
