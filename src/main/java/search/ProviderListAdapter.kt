/*
 * Keeps every provider found in items but shows only shown, the filtered copy that refreshItems
 * rebuilds from the view model's filters. Callers fill items and then call refreshItems; until
 * then the list is empty, and edits to items alone never reach the screen.
 */
package search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.findcare.CareProvider
import databinding.ProviderItemFragmentBinding
import findcare.FindCareViewModel
import items.ItemType
import kotlin.math.ceil

/**
 * The providers found, less those the view model's filters leave out: QUALITY keeps ratings at or
 * above the value picked, COST keeps cost levels at or below it. A row's tag is its provider.
 */
class ProviderListAdapter(val viewModel: FindCareViewModel) : RecyclerView.Adapter<ProviderListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ProviderItemFragmentBinding) : RecyclerView.ViewHolder(binding.root)

    val items = mutableListOf<CareProvider>()

    private var shown: List<CareProvider> = emptyList()

    var onItemClick: View.OnClickListener? = null

    fun refreshItems() {
        // A value that is not a whole number counts as no filter.
        val minRating = viewModel.filters[SearchFilter.QUALITY]?.toIntOrNull()
        val maxCost = viewModel.filters[SearchFilter.COST]?.toIntOrNull()
        // A provider with no rating counts as 0, so a rating filter of 1 or more drops it.
        shown = items.filter {
            (minRating == null || (it.rating ?: 0) >= minRating) && (maxCost == null || costLevel(it) <= maxCost)
        }
        notifyDataSetChanged()
    }

    /** 1 to 5: the fifth of the highest cost listed that the provider's cost falls in. */
    private fun costLevel(provider: CareProvider): Int {
        // Levels are relative to the highest cost among all items, not only those shown.
        val highest = items.mapNotNull { it.cost }.maxOrNull() ?: return 0
        // Example: highest 200 and cost 90 give ceil(2.25) = 3; cost 0 gives 0, raised to 1. A
        // provider with no cost gets 0 and passes any COST filter of 0 or more.
        return provider.cost?.let { ceil(5 * it / highest).toInt().coerceAtLeast(1) } ?: 0
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ProviderItemFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val provider = shown[position]
        val context = holder.itemView.context
        holder.binding.providerName.text = provider.name
        holder.binding.providerSpecialty.text = provider.specialty
        holder.binding.providerAddress.text = provider.address
        // Only details the provider has are listed, and cost only in procedure searches.
        val details = listOfNotNull(
            provider.distance?.let { context.getString(R.string.find_care_result_distance, it) },
            provider.rating?.let { context.getString(R.string.find_care_result_rating, it) },
            provider.cost?.takeIf { viewModel.itemType == ItemType.PROCEDURE_ITEM }
                ?.let { context.getString(R.string.find_care_result_cost, it) }
        )
        holder.binding.providerDetails.text = details.joinToString(" · ")
        // Set on every bind, so a recycled row never keeps the previous provider's tag.
        holder.itemView.tag = provider
        holder.itemView.setOnClickListener(onItemClick)
    }
}
