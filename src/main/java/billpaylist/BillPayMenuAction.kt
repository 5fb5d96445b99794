/*
 * Lists the bill-pay menu's three actions, each with the title string and icon drawable the menu
 * shows for it.
 */
package billpaylist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.caldavel.fismobile.R

enum class BillPayMenuAction(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    FILTER_ACTIVITY(R.string.bill_pay_menu_filter, R.drawable.ic_bill_pay_filter),
    ADD_EXPENSE(R.string.bill_pay_menu_add_expense, R.drawable.ic_bill_pay_add_expense),
    CANCEL_BILL_PAY(R.string.bill_pay_menu_cancel, R.drawable.ic_bill_pay_cancel)
}
