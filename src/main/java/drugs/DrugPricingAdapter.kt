/*
 * Shows the drugs in items, one row each with the drug's name and a details line; tapping a row
 * stores that drug in the pricing view model's selectedDrug. The adapter never notifies itself, so
 * whoever changes items must notify it.
 */
package drugs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.repository.model.drugs.Drug
import databinding.DrugSearchItemBinding
import pricing.PricingViewModel

/** The drugs found; tapping one picks it for pricing. */
class DrugPricingAdapter(private val pricingViewModel: PricingViewModel) : RecyclerView.Adapter<DrugPricingAdapter.ViewHolder>() {

    class ViewHolder(val binding: DrugSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    val items = mutableListOf<Drug>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DrugSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val drug = items[position]
        holder.binding.drugName.text = drug.name
        // listOfNotNull drops a null type or NDC: type "A" with NDC "B" shows "A · B", type "A"
        // alone shows "A", and neither shows empty text.
        holder.binding.drugDetails.text = listOfNotNull(drug.type, drug.ndc).joinToString(" · ")
        // The listener is set again at each bind so a recycled row picks the drug now at its
        // position.
        holder.itemView.setOnClickListener { pricingViewModel.selectedDrug.set(drug) }
    }
}
