/*
 * One list for two levels: carrier names, or one carrier's plans keyed by display name. setData
 * keeps the whole result in carriers and picks the level from the view model's search type and
 * selected carrier. submitCarriers clears plans and submitPlans sets it, and a click uses that
 * difference. A carrier click selects that carrier and rebuilds from the stored data; a plan click
 * stores the plan as the view model's carrier and opens the confirmation screen.
 */
package insurance

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.findcare.InsuranceCarrier
import viewmodel.CarrierSearchViewModel

/**
 * The carriers by name, or the chosen carrier's plans by name: a carrier opens its plans, a plan
 * is taken and confirmed on the next screen.
 */
class CarrierSearchAdapter(private val viewModel: CarrierSearchViewModel) :
    RecyclerView.Adapter<CarrierSearchAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var carriers: Map<String, List<InsuranceCarrier>> = emptyMap()
    /**
     * Null while carrier names are listed and non-null while a carrier's plans are, which is how a
     * click tells the two kinds of row apart.
     */
    private var plans: Map<String, InsuranceCarrier>? = null
    private var rows: List<String> = emptyList()

    /** All the carriers found; the list shows the ones of the current search type. */
    fun setData(data: Map<String, List<InsuranceCarrier>>) {
        carriers = data
        val carrierName = viewModel.selectedCarrier.get()
        // Plans show only in plan-name search with a carrier chosen; otherwise carrier names show,
        // including in plan search when no carrier is set.
        if (viewModel.activeSearchIndex == CarrierSearchViewModel.SearchType.SEARCH_PLAN_NAME && carrierName != null) {
            // associateBy keeps the last plan for each display name, so two plans with the same
            // name give a single row.
            submitPlans(data[carrierName].orEmpty().associateBy { it.displayName })
        } else {
            submitCarriers(data)
        }
    }

    fun submitCarriers(filtered: Map<String, List<InsuranceCarrier>>) {
        plans = null
        rows = filtered.keys.toList()
        notifyDataSetChanged()
    }

    fun submitPlans(filtered: Map<String, InsuranceCarrier>) {
        plans = filtered
        rows = filtered.keys.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val name = rows[position]
        // A row whose name is empty shows the "no plan" text instead.
        holder.text.text = name.ifEmpty { holder.text.context.getString(R.string.insurance_provider_no_plan) }
        holder.text.setOnClickListener { view ->
            val plan = plans?.get(name)
            if (plan == null) {
                viewModel.selectCarrier(name)
                // Rebuilding from the stored carriers lets setData list the chosen carrier's plans
                // whenever the view model is in plan-name search.
                setData(carriers)
            } else {
                viewModel.carrier.set(plan)
                Navigation.findNavController(view).navigate(R.id.confirm_insurance_provider_fragment)
            }
        }
    }
}
