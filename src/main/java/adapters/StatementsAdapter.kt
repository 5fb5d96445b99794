/*
 * Binds a nullable statement list to two-line rows of name and date, and a tap hands the row's
 * statementHistKey and statementOptions to the selection listener's loadStatements.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.api.model.StatementsInfoData.ReAssociatedStatementsInfo

/** Lists statements by name and date; a tap asks the listener for that statement's document. */
class StatementsAdapter : RecyclerView.Adapter<StatementsAdapter.StatementViewHolder>() {

    interface StatementSelectionListener {
        /** The statement with this history key and these options was chosen. */
        fun loadStatements(page: Int, pageSize: Int)
    }

    @JvmField
    var statements: List<ReAssociatedStatementsInfo>? = null

    var selectionListener: StatementSelectionListener? = null

    /**
     * A null list counts as empty, so no rows show until statements is set.
     */
    override fun getItemCount() = statements?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StatementViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
        // getOrNull keeps a position past the end of the list from throwing; such a row keeps the
        // text it was last bound with.
        val statement = statements?.getOrNull(position) ?: return
        holder.name.text = statement.statementName
        holder.date.text = statement.statementDate
        holder.itemView.setOnClickListener {
            // The key and options are read from the statement captured at bind time; if either is
            // null the tap does nothing and the listener is not called.
            val key = statement.statementHistKey ?: return@setOnClickListener
            val options = statement.statementOptions ?: return@setOnClickListener
            selectionListener?.loadStatements(key, options)
        }
    }

    class StatementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val date: TextView = view.findViewById(android.R.id.text2)
    }
}
