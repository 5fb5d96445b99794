/*
 * Shows account activity as one flat list in which rows with no account are date headers and rows
 * with an account are tappable entries, both built from the same rows list. applyUpdate replaces
 * items and rows together, drops selections that are no longer listed, then dispatches the
 * precomputed diff. Every tap on an entry goes through onRowClick, which picks one route: toggle
 * selection, apply the pending menu action, or report a plain item click. selectedItems lasts
 * across rebinds and decides each checkbox's checked state.
 */
package app.accountactivity

import activitylist.AccountActivityRow
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accountactivity2.AccountActivityItemsHolder
import app.accountactivity2.ActivityAction
import app.common.ObservableSet
import app.common.TextViewHolder as SectionViewHolder
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import databinding.ViewAccountActivityItemBinding
import format.CurrencyFormats

class AccountActivityAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<AccountActivityItem> = emptyList()
    var rows: List<AccountActivityRow> = emptyList()

    @JvmField
    var onItemClick: ((AccountActivityItem) -> Unit)? = null

    /**
     * View type 0 is a header and 1 is an entry; onCreateViewHolder inflates a layout from these
     * same two numbers.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position].account == null) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is SectionViewHolder -> {
                holder.textView.run {
                    text = row.date
                    // The header's enabled state follows the row's value flag.
                    isEnabled = row.value
                }
            }
            else -> {
                row.account?.also { item ->
                    (holder as ItemViewHolder).binding.apply {
                        account = item
                        balanceAmount?.text = CurrencyFormats.format(item.amounts.balanceDue)
                        balanceAmount?.visibility = if (showBalanceDue) View.VISIBLE else View.GONE
                        // Applies the new account to the layout right away, so a recycled view
                        // does not keep showing the previous entry's data until the next frame.
                        executePendingBindings()
                        // For example, in selection mode an entry whose isMarkAsPaidAvailable is
                        // false still gets no checkbox, so it cannot be selected.
                        checkbox.visibility = if (selectionMode && item.isMarkAsPaidAvailable) View.VISIBLE else View.GONE
                        checkbox.isChecked = item in selectedItems
                        // Reads bindingAdapterPosition when the tap happens, not when the row is
                        // bound, because diff moves can shift a row without rebinding it.
                        root.setOnClickListener { row.account?.let { onRowClick(it, holder.bindingAdapterPosition) } }
                        // Sends checkbox taps through the row's click handler, so both take the
                        // same onRowClick route.
                        checkbox.setOnClickListener { root.performClick() }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            val view = layoutInflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView
            SectionViewHolder(view)
        } else {
            val binding = ViewAccountActivityItemBinding.inflate(layoutInflater, parent, false)
            ItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = rows.size

    /** Balances due are shown to users who may pay or add expenses. */
    var showBalanceDue = true

    constructor(context: Context, showBalanceDue: Boolean) : this(context) {
        this.showBalanceDue = showBalanceDue
    }

    /** In selection mode a tap checks or unchecks an entry that can be marked as paid. */
    var selectionMode = false
    /**
     * Membership uses AccountActivityItem equality, so a reloaded item that is equal to a selected
     * one counts as still selected.
     */
    val selectedItems = ObservableSet<AccountActivityItem>(HashSet<AccountActivityItem>())

    /** The menu action in progress: a tap applies it to the entry through onActionClick. */
    var selectedAction: ActivityAction? = null
    var onActionClick: ((ActivityAction, AccountActivityItem) -> Unit)? = null

    private fun onRowClick(item: AccountActivityItem, position: Int) {
        val action = selectedAction
        when {
            // Selection mode comes before selectedAction, and taps on entries that cannot be
            // marked as paid do nothing here.
            selectionMode -> if (item.isMarkAsPaidAvailable) {
                // Toggles the item: remove returns false when it was absent, and then it is added.
                if (!selectedItems.remove(item)) selectedItems.add(item)
                // Rebinds only this row so its checkbox shows the new state.
                notifyItemChanged(position)
            }
            action != null -> onActionClick?.invoke(action, item)
            else -> onItemClick?.invoke(item)
        }
    }

    /** Shows the loaded entries, one row each; selected entries no longer listed are dropped. */
    fun applyUpdate(update: AccountActivityItemsHolder) {
        items = update.items
        rows = update.rows
        // If the new items no longer contain a selected entry, it leaves the selection; an empty
        // update clears it completely.
        selectedItems.retainAll(items.toSet())
        // Rows are replaced before dispatching, so any rebind the diff triggers reads the new
        // rows.
        update.diff.dispatchUpdatesTo(this)
    }
}
