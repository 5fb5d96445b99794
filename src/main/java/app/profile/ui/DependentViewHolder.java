/*
 * Holds the data binding for one dependent row and pushes a Dependent into it.
 */
package app.profile.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.repository.model.profile.Dependent;

import databinding.ViewDependentItemBinding;

public final class DependentViewHolder extends RecyclerView.ViewHolder {

    public final ViewDependentItemBinding binding;

    public DependentViewHolder(ViewDependentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Dependent dependent) {
        binding.setDependent(dependent);
        // Applies the new dependent at once, so a recycled row doesn't briefly show the previous
        // dependent's values.
        binding.executePendingBindings();
    }
}
