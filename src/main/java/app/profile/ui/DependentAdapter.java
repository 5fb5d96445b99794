/*
 * Adapts the list of dependents to rows, with one DependentViewHolder for each row. A click on a
 * row is routed to the view model's editDependent with that row's position. The list starts empty
 * and is replaced by assigning the public field.
 */
package app.profile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.repository.model.profile.Dependent;

import databinding.ViewDependentItemBinding;

import java.util.Collections;
import java.util.List;

import app.profile.DependentsViewModel;

public final class DependentAdapter extends RecyclerView.Adapter<DependentViewHolder> {

    public List<Dependent> dependents;
    public final DependentsViewModel profileModel;

    public DependentAdapter(DependentsViewModel profileModel) {
        this.profileModel = profileModel;
        dependents = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return dependents.size();
    }

    @Override
    public DependentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DependentViewHolder(ViewDependentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DependentViewHolder holder, int position) {
        holder.bind(dependents.get(position));
        // The click listener captures the position at bind time. It is set again on every bind, so
        // a recycled holder reports its current row.
        holder.itemView.setOnClickListener(v -> profileModel.editDependent(position));
    }
}
