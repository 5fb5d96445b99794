package app.accountactivity

import activitylist.AccountActivityRow
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.TextViewHolder as SectionViewHolder
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import databinding.ViewAccountActivityItemBinding
import format.CurrencyFormats

/**
 * Shows section header rows and account activity rows, built from rows. A tapped item row is
 * reported through onItemClick.
 */
class AccountActivityAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<AccountActivityItem> = emptyList()
    var rows: List<AccountActivityRow> = emptyList()

    var onItemClick: ((AccountActivityItem) -> Unit)? = null

    /**
     * Rows without an item are section headers (type 0). This must match the viewType check in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position].account == null) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is SectionViewHolder -> {
                holder.textView.run {
                    text = row.date
                    // The header's enabled state follows row.value.
                    isEnabled = row.value
                }
            }
            else -> {
                row.account?.also { item ->
                    (holder as ItemViewHolder).binding.apply {
                        account = item
                        balanceAmount?.text = CurrencyFormats.format(item.amounts.balanceDue)
                        // Applies the data binding now, so a recycled row doesn't show the
                        // previous item's data.
                        executePendingBindings()
                        checkbox.visibility = View.GONE
                        // The listener reads the row captured at bind time.
                        root.setOnClickListener { row.account?.let { onItemClick?.invoke(it) } }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            // The root of this layout must be a TextView, or this cast throws.
            val view = layoutInflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView
            SectionViewHolder(view)
        } else {
            val binding = ViewAccountActivityItemBinding.inflate(layoutInflater, parent, false)
            ItemViewHolder(binding)
        }
    }

    /**
     * The count comes from rows, not from items.
     */
    override fun getItemCount(): Int = rows.size


    /** The action picked in the list menu; a row click then goes to onActionClick with it. */
    @JvmField
    var selectedAction: app.accountactivity2.ActivityAction? = null

    @JvmField
    var onActionClick: ((app.accountactivity2.ActivityAction, AccountActivityItem) -> Unit)? = null
}
