/*
 * RecyclerView adapter listing vendor conditions, one ConditionViewHolder per row, all sharing one
 * DependentFormViewModel. The constructor seeds that view model's selectedConditions with a
 * mutable copy of the initially selected list. Each holder reads that set to restore its checkbox.
 */
package app.funding.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewConditionItemBinding;
import app.dependents.DependentFormViewModel;

import com.caldavel.fismobile.repository.model.condition.VendorCondition;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VendorConditionAdapter extends RecyclerView.Adapter<ConditionViewHolder> {

    public final List<VendorCondition> conditions;
    public final DependentFormViewModel viewModel;

    public VendorConditionAdapter(
        @NonNull List<VendorCondition> conditions,
        @NonNull List<VendorCondition> selectedConditions,
        @NonNull DependentFormViewModel viewModel
    ) {
        this.conditions = conditions;
        this.viewModel = viewModel;
        // The mutable set copy drops duplicates, and row toggles change it without touching the
        // caller's list; it replaces any selection the view model held before.
        this.viewModel.selectedConditions.set(CollectionsKt.toMutableSet(selectedConditions));
    }

    @Override
    public ConditionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Create item view
        ViewConditionItemBinding binding = ViewConditionItemBinding.inflate(layoutInflater, parent, false);
        // Passing this adapter lets each holder reach the shared viewModel and its selection.
        return new ConditionViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ConditionViewHolder holder, int position) {
        // The position indexes the conditions list directly, so the list must not change size
        // unless the adapter is notified.
        VendorCondition    condition     = conditions.get(position);
        // Bind view
        holder.bindTo(condition, viewModel);
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }
}
