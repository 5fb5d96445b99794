package app.accountactivity2

import activitylist.AccountActivityDiffCallback
import activitylist.AccountActivityRow
import androidx.recyclerview.widget.DiffUtil
import app.accountactivity.AccountActivityAdapter
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem

/** Loaded entries for the adapter: their rows, one per entry, and the changes from the rows shown. */
class AccountActivityItemsHolder(adapter: AccountActivityAdapter, val items: List<AccountActivityItem>) {
    val rows = items.map { AccountActivityRow(account = it) }
    val diff = DiffUtil.calculateDiff(AccountActivityDiffCallback(adapter.rows, rows))
}
