package activitylist

import androidx.annotation.StyleRes
import androidx.recyclerview.widget.DiffUtil
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * A row of an activity list: an entry (account), or, without one, a section header showing date
 * in dateStyle; value enables the header.
 */
data class AccountActivityRow(
    val account: AccountActivityItem? = null,
    val date: String? = null,
    @StyleRes val dateStyle: Int = 0,
    val value: Boolean = true
)

/** Rows are the same entry by claim id, the same header by date. */
class AccountActivityDiffCallback(
    private val oldRows: List<AccountActivityRow>,
    private val newRows: List<AccountActivityRow>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldRows.size

    override fun getNewListSize() = newRows.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldRows[oldItemPosition]
        val new = newRows[newItemPosition]
        return if (old.account == null || new.account == null) old.account == new.account && old.date == new.date
        else old.account.claimId == new.account.claimId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldRows[oldItemPosition] == newRows[newItemPosition]
}
