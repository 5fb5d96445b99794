package app.util;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.BeneficiaryViewHolder;

/**
 * Work posted for later on the main thread; kind picks it. 10 refreshes a list (the beneficiaries
 * after a share was typed), 11 puts the focus in a beneficiary row's percent input.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((RecyclerView.Adapter<?>) target).notifyDataSetChanged();
                return;
            case 11:
                ((BeneficiaryViewHolder) target).binding.percentInput.requestFocus();
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
