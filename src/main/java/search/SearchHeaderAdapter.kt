/*
 * Shows one header row above the provider results, filled from two view models. The find-care view
 * model supplies the title prefix and the last search state. The search view model supplies the
 * chosen specialty or procedure name and its cost estimate. Each bind reads the fields' current
 * values; the adapter does not listen for their changes itself.
 */
package search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.R
import findcare.FindCareViewModel

/** One row above the providers: what was looked for, where, and what a procedure costs there. */
class SearchHeaderAdapter(
    private val findCareViewModel: FindCareViewModel,
    private val searchViewModel: SearchViewModel
) : RecyclerView.Adapter<SearchHeaderAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.header_title)
        val summary: TextView = view.findViewById(R.id.header_summary)
        val estimate: TextView = view.findViewById(R.id.header_estimate)
    }

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.provider_search_header, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Joins the parts that are present with ": ", so title "Results" and pair ("Cardiology",
        // "123") give "Results: Cardiology". A missing part is dropped, and with neither the title
        // is empty.
        holder.title.text = listOfNotNull(findCareViewModel.resultsTitle.get(), searchViewModel.selectedPair.get()?.first)
            .joinToString(": ")
        val results = findCareViewModel.searchState.get()
        // Stays blank until a search state exists; the format receives the result count, radius
        // and ZIP in that order.
        holder.summary.text = results?.let {
            context.getString(R.string.find_care_results_summary, it.results.size, it.radius, it.zip)
        }
        val estimate = searchViewModel.costEstimate.get()
        // Hidden rather than blanked when there is no estimate, so the line takes no space.
        holder.estimate.visibility = if (estimate != null) View.VISIBLE else View.GONE
        holder.estimate.text = estimate?.let {
            context.getString(R.string.find_care_results_estimate, it.procedure, it.low, it.high, it.median)
        }
    }
}
