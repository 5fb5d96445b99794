/*
 * Shows each tax form in a two-line platform row, its description (or its form type when there is
 * none) above its year, and reports taps to the optional listener by adapter position.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.api.model.TaxFormInfoData.TaxFormInfo

/** The tax forms of the tax forms page; a tap reports the row's position. */
class TaxFormsAdapter : RecyclerView.Adapter<TaxFormsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var items: List<TaxFormInfo> = emptyList()

    var listener: OnItemClickListener? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val form = items[position]
        holder.name.text = form.description ?: form.formType
        holder.year.text = form.formYear
        // The position is read when the row is tapped, not when it is bound, so it stays right
        // after rows move; it is RecyclerView.NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val year: TextView = view.findViewById(android.R.id.text2)
    }
}
