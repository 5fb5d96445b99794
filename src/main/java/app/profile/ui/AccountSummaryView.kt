/*
 * Lays out two TextViews vertically inside 16dp padding. Setting account fills them from
 * displayHeader and a US-currency balance, and the view's click listener hands that same account
 * to onAccountClicked.
 */
package app.profile.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.caldavel.fismobile.repository.model.account.Account
import java.text.NumberFormat
import java.util.Locale

/** One account in a list: its name and balance; a tap reports the account. */
class AccountSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val name = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f) }
    private val balance = TextView(context)

    var account: Account? = null
        set(value) {
            field = value
            name.text = value?.displayHeader
            // US dollars are used whatever the device locale, e.g. a balance of 1234.5 shows as
            // "$1,234.50"; a null account or balance leaves the line empty.
            balance.text = value?.balance?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
        }

    var onAccountClicked: ((Account) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Converts 16dp to pixels, e.g. 32 at density 2.0.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(name)
        addView(balance)
        // The setter stores the account before this listener can read it; a tap with no account or
        // no callback does nothing.
        setOnClickListener { account?.let { onAccountClicked?.invoke(it) } }
    }
}
