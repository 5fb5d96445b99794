/*
 * Binds a replaceable list of tax forms to the platform's two-line list item, with the description
 * above the year, or the form type when the description is null. updateData swaps the list and
 * redraws every row, and taps are reported through an optional listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.api.model.TaxFormInfoData.TaxFormInfo

/** Lists the tax forms of a carried-over account; a tap reports the form's position. */
class ReAssociatedAccountsAdapter : RecyclerView.Adapter<ReAssociatedAccountsAdapter.FormViewHolder>() {

    interface OnFormSelectedListener {
        fun onFormSelected(position: Int)
    }

    var forms: List<TaxFormInfo> = emptyList()
        /**
         * Only updateData can replace the list, so each replacement comes with a redraw.
         */
        private set

    var listener: OnFormSelectedListener? = null

    fun updateData(forms: List<TaxFormInfo>) {
        this.forms = forms
        notifyDataSetChanged()
    }

    override fun getItemCount() = forms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FormViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val form = forms[position]
        holder.name.text = form.description ?: form.formType
        holder.year.text = form.formYear
        // bindingAdapterPosition is read when the tap happens, so the reported position follows
        // the holder after moves; while the listener is null, nothing is reported.
        holder.itemView.setOnClickListener { listener?.onFormSelected(holder.bindingAdapterPosition) }
    }

    class FormViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val year: TextView = view.findViewById(android.R.id.text2)
    }
}
