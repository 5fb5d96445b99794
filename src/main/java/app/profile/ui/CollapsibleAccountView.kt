package app.profile.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.profile.DependentsViewModel
import com.caldavel.fismobile.fragment.account.AccountAction
import com.caldavel.fismobile.repository.model.account.Account

/**
 * One account of the accounts list: its name and balance, a tap on which collapses or expands it;
 * expanded, it offers the account's pages, and a page's tap reports the account and that page.
 */
class CollapsibleAccountView(context: Context, val profileViewModel: DependentsViewModel) : LinearLayout(context) {

    private val summary = AccountSummaryView(context)
    private val actions = LinearLayout(context).apply { orientation = VERTICAL }

    var account: Account? = null
        set(value) {
            field = value
            summary.account = value
            showActions(value)
        }

    var collapsed: Boolean = true
        set(value) {
            field = value
            actions.visibility = if (value) GONE else VISIBLE
        }

    var onAccountClicked: ((Account) -> Unit)? = null

    var onActionHandler: ((Account, AccountAction) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(summary)
        addView(actions)
        actions.visibility = GONE
        summary.onAccountClicked = { onAccountClicked?.invoke(it) }
    }

    /** The pages the account menu opens with: details, contributions of an HSA, transactions. */
    private fun showActions(account: Account?) {
        actions.removeAllViews()
        account ?: return
        val pages = listOfNotNull(AccountAction.DETAILS, AccountAction.CONTRIBUTIONS.takeIf { account.isHSA }, AccountAction.TRANSACTIONS)
        val padding = (12 * resources.displayMetrics.density).toInt()
        pages.forEach { action ->
            actions.addView(TextView(context).apply {
                setText(action.resId)
                setPadding(padding * 2, padding, padding, padding)
                setOnClickListener { onActionHandler?.invoke(account, action) }
            })
        }
    }
}
