/*
 * Reacts to a touch on a beneficiary row. It records the row's position on the owning fragment,
 * marks the adapter as touched and sets how the percentage input may take focus. selected is boxed
 * from position, so the branch depends only on showPercentage. When percentages are shown, the
 * input becomes focusable in touch mode only if editing is allowed, and an IndexedRunnable is
 * posted for the holder; otherwise that flag is the inverse of percentEditable.
 */
package app.screens;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import databinding.ViewBeneficiariesItemBinding;
import app.util.IndexedRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class FocusTouchListener implements View.OnTouchListener {
    public final BeneficiariesAdapter owner;
    public final int position;
    public final BeneficiaryViewHolder holder;

    public FocusTouchListener(BeneficiariesAdapter owner, int position, BeneficiaryViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BeneficiariesAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        BeneficiaryViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        int position = this.position;
        Integer selected = position;
        // Stores the touched row's index in the fragment's totalCount field.
        owner.fragment.totalCount = selected;
        owner.touched = Boolean.TRUE;
        boolean showPercentage = owner.showPercentage;
        ViewBeneficiariesItemBinding binding = holder.binding;
        boolean percentEditable = owner.percentEditable;
        if (showPercentage && selected != null && selected.intValue() == position) {
            // setFocusableInTouchMode(true) also makes the view focusable again, so the second
            // call sets the final state.
            binding.percentInput.setFocusable(View.NOT_FOCUSABLE);
            binding.percentInput.setFocusableInTouchMode(percentEditable);
            // Posting to the main looper runs the runnable only after the current touch dispatch
            // has returned.
            new Handler(Looper.getMainLooper()).post(new IndexedRunnable(11, holder));
        } else {
            boolean focusableInTouchMode = !percentEditable;
            binding.percentInput.setFocusable(View.NOT_FOCUSABLE);
            binding.percentInput.setFocusableInTouchMode(focusableInTouchMode);
        }
        // Returning false leaves the event unconsumed, so the row's normal touch handling still
        // runs.
        return false;
    }
}
