/*
 * Shows each statement's name over its date in a two-line platform row and reports taps to the
 * optional callback by adapter position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.api.model.StatementsInfoData.ReAssociatedStatementsInfo

/** The statements of the statements page by name and date; a tap reports the row's position. */
class StatementAdapter : RecyclerView.Adapter<StatementAdapter.ViewHolder>() {

    interface ClickCallback {
        fun onItemClick(position: Int)
    }

    /**
     * Declared as Any, but every element must be a ReAssociatedStatementsInfo: binding casts it,
     * and any other type throws ClassCastException.
     */
    var items: List<Any> = emptyList()

    var callback: ClickCallback? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val statement = items[position] as ReAssociatedStatementsInfo
        holder.name.text = statement.statementName
        holder.date.text = statement.statementDate
        // The position is read when the row is tapped, so it is current after moves, or
        // RecyclerView.NO_POSITION once the row is removed.
        holder.itemView.setOnClickListener { callback?.onItemClick(holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val date: TextView = view.findViewById(android.R.id.text2)
    }
}
