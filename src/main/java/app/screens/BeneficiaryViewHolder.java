/*
 * Row holder for the beneficiary list that keeps the item binding and hands its root view to
 * RecyclerView.ViewHolder as the row's view.
 */
package app.screens;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewBeneficiariesItemBinding;

public final class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
    public final ViewBeneficiariesItemBinding binding;

    public BeneficiaryViewHolder(ViewBeneficiariesItemBinding viewBeneficiariesItemBinding) {
        super(viewBeneficiariesItemBinding.getRoot());
        this.binding = viewBeneficiariesItemBinding;
    }
}
