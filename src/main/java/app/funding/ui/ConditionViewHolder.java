/*
 * Row holder for the vendor condition list that binds one VendorCondition and the shared
 * DependentFormViewModel to its data-binding layout. It attaches a ConditionToggleListener to the
 * row's checkbox. It then sets the box from the adapter view model's selectedConditions set.
 */
package app.funding.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity2.ConditionToggleListener;
import databinding.ViewConditionItemBinding;
import app.dependents.DependentFormViewModel;

import com.caldavel.fismobile.repository.model.condition.VendorCondition;

import java.util.Set;

public final class ConditionViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ViewConditionItemBinding binding;
    public final VendorConditionAdapter adapter;

    public ConditionViewHolder(@NonNull ViewConditionItemBinding binding, @NonNull VendorConditionAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }

    /** Binds the provided data. Also sets ViewModel */
    public void bindTo(@NonNull VendorCondition condition, @NonNull DependentFormViewModel viewModel) {
        binding.setCondition(condition);
        binding.setViewModel(viewModel);
        // This applies the bindings now rather than on a later frame, so the row shows this
        // condition immediately.
        binding.executePendingBindings();
        // The listener is attached before setChecked, so setChecked below fires it whenever the
        // restored state differs from the checkbox's current one.
        binding.checkBox.setOnCheckedChangeListener(new ConditionToggleListener(this, condition, 1));
        Set<VendorCondition> set = adapter.viewModel.selectedConditions.get();
        // A null selected set leaves the box unchecked; membership is decided by VendorCondition
        // equality.
        binding.checkBox.setChecked(set != null ? set.contains(condition) : false);
    }
}
