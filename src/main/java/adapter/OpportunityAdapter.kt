/*
 * Shows the navigation controller's observable opportunity list as cards and hands a tapped card's
 * opportunity back to the controller. A list callback is registered on attach and removed on
 * detach, so the adapter stops reacting to list changes once no RecyclerView holds it.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.repository.model.opportunity.Opportunity
import databinding.ViewOpportunityItemBinding
import navigation.NavigationController

/** The open opportunities as cards; a tap hands the opportunity to the view model. */
class OpportunityAdapter(
    private val viewModel: NavigationController,
    private val cornerRadius: Int,
    private val context: Context
) : RecyclerView.Adapter<OpportunityAdapter.ViewHolder>() {

    /**
     * Every kind of change, including single-item ranges, triggers a full rebind instead of a
     * ranged notification.
     */
    private val listChanged = object : ObservableList.OnListChangedCallback<ObservableList<Opportunity>>() {
        override fun onChanged(sender: ObservableList<Opportunity>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Opportunity>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<Opportunity>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<Opportunity>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<Opportunity>, start: Int, count: Int) = notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        viewModel.opportunities.addOnListChangedCallback(listChanged)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewModel.opportunities.removeOnListChangedCallback(listChanged)
    }

    /**
     * Size and items are read straight from the controller's list, so there is no copy to fall out
     * of step with it.
     */
    override fun getItemCount(): Int = viewModel.opportunities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewOpportunityItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val opportunity = viewModel.opportunities[position]
        // The constructor's radius is applied on every bind because holders are reused.
        holder.binding.card.radius = cornerRadius.toFloat()
        holder.binding.title.text = opportunity.title
        holder.binding.description.text = opportunity.description
        // The listener captures the opportunity bound at this position, and a new listener
        // replaces it whenever the holder is rebound.
        holder.binding.card.setOnClickListener { viewModel.onOpportunityClicked(opportunity) }
    }

    class ViewHolder(val binding: ViewOpportunityItemBinding) : RecyclerView.ViewHolder(binding.root)
}
