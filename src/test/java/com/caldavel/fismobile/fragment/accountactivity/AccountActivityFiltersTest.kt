/*
 * Calls each activity-list and bill-pay filter's matches on hand-built items and records which
 * ones pass. The item helper varies only the fields a filter reads, day() builds local-time dates,
 * and keeps() turns a list of candidates into a list of booleans. The tests fix the edge cases:
 * exact versus case-insensitive text, null fields, inclusive amount bounds, and date bounds that
 * cover whole days. No Android runner is needed, since only model classes are built.
 */
package com.caldavel.fismobile.fragment.accountactivity

import app.accountactivity4.AccountOrTransactionTypeFilter
import app.accountactivity4.ActionRequiredFilter
import app.accountactivity4.AmountRangeFilter
import app.accountactivity4.DateRangeFilter
import app.accountactivity4.ProviderNameFilter
import app.accountactivity4.RangeBound
import app.accountactivity4.StatusFilter
import app.accountactivity4.YearFilter
import app.transaction.TransactionStatus
import billpaylist.PaymentTypeFilter
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityAmounts
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItemAccount
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment
import com.caldavel.fismobile.repository.model.payment.RecurringClaimType
import com.caldavel.fismobile.repository.model.transaction.Transaction
import com.caldavel.fismobile.repository.model.transaction.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** The filter options of the activity list and of bill pay, branch by branch. */
class AccountActivityFiltersTest {

    private fun item(
        status: AccountActivityStatus = AccountActivityStatus.PAID,
        statusDescription: String? = "Paid",
        provider: String? = "Main Street Pharmacy",
        start: Date? = day(2024, 3, 2),
        total: Double = 50.0,
        accounts: List<String> = listOf("Health Care FSA"),
        attachReceipt: Boolean = false
    ) = AccountActivityItem(
        "C-1", null, null, null, null, statusDescription, provider, null, null, null, start, null, null, null, null, null,
        null, null, attachReceiptAvailable = attachReceipt, status = status, amounts = AccountActivityAmounts(total = total),
        accounts = accounts.map { AccountActivityItemAccount(it) }
    )

    /**
     * Calendar months start at zero, hence month - 1; clear() resets the seconds and milliseconds,
     * so day(2024, 3, 2) is exactly midnight on March 2 in the default time zone.
     */
    private fun day(year: Int, month: Int, day: Int, hour: Int = 0): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.time

    /**
     * keeps(f, a, b) gives [f(a), f(b)], which lets one assertion cover several cases in order.
     */
    private fun <T> keeps(filter: (T) -> Boolean, vararg items: T) = items.map(filter)

    @Test
    fun accountNameAndTransactionType() {
        val byAccount = AccountOrTransactionTypeFilter("Health Care FSA")
        // An item matches only when one of its accounts has that name, so an empty account list
        // never matches.
        assertEquals(listOf(true, false, false),
            keeps(byAccount::matches, item(), item(accounts = listOf("HSA")), item(accounts = emptyList())))
        val line = Transaction("C-1", 1, null, null, null, "Paid", TransactionType.REFUND)
        assertEquals(listOf(true, false),
            listOf(AccountOrTransactionTypeFilter(TransactionType.REFUND).matches(line), AccountOrTransactionTypeFilter(TransactionType.PURCHASE).matches(line)))
    }

    @Test
    fun statusDescriptionExactlyAndTransactionStatusFromItsText() {
        // The status text must match exactly: "paid" and null both fail against "Paid".
        assertEquals(listOf(true, false, false),
            keeps(StatusFilter("Paid")::matches, item(), item(statusDescription = "paid"), item(statusDescription = null)))
        // A transaction's text "pending" is read as TransactionStatus.PENDING.
        val line = Transaction("C-1", 1, null, null, null, "pending")
        assertEquals(listOf(true, false),
            listOf(StatusFilter(TransactionStatus.PENDING).matches(line), StatusFilter(TransactionStatus.PAID).matches(line)))
    }

    @Test
    fun actionRequiredSplitsTheList() {
        val needsReceipt = item(status = AccountActivityStatus.NEEDS_RECEIPT)
        val partialWithAction = item(status = AccountActivityStatus.PARTIALLY_APPROVED, attachReceipt = true)
        val partialWithout = item(status = AccountActivityStatus.PARTIALLY_APPROVED)
        // NEEDS_RECEIPT always needs action, while PARTIALLY_APPROVED needs it only when a receipt
        // can be attached; the false filter keeps exactly the other two.
        assertEquals(listOf(true, true, false, false),
            keeps(ActionRequiredFilter(true)::matches, needsReceipt, partialWithAction, partialWithout, item()))
        assertEquals(listOf(false, false, true, true),
            keeps(ActionRequiredFilter(false)::matches, needsReceipt, partialWithAction, partialWithout, item()))
    }

    @Test
    fun providerIgnoresCaseAndYearReadsTheServiceStart() {
        assertEquals(listOf(true, false, false),
            keeps(ProviderNameFilter("main street PHARMACY")::matches, item(), item(provider = "Clinic"), item(provider = null)))
        // The year comes from the service start date, so December 31, 2023 fails YearFilter(2024).
        assertEquals(listOf(true, false), keeps(YearFilter(2024)::matches, item(), item(start = day(2023, 12, 31))))
        assertEquals(true, YearFilter(1970).matches(item(start = null)))
    }

    @Test
    fun amountBoundsAreInclusive() {
        val from = AmountRangeFilter(RangeBound.FROM)
        val to = AmountRangeFilter(RangeBound.TO)
        // With a total of 50.0, FROM passes bounds of 50.0 and 49.99 but not 50.01, so total >=
        // bound.
        assertEquals(listOf(true, true, false), listOf(50.0, 49.99, 50.01).map { from.matches(item(), it) })
        // TO passes 50.0 and 50.01 but not 49.99, so total <= bound.
        assertEquals(listOf(true, false, true), listOf(50.0, 49.99, 50.01).map { to.matches(item(), it) })
    }

    @Test
    fun dateBoundsTakeWholeDays() {
        val from = DateRangeFilter(RangeBound.FROM)
        val to = DateRangeFilter(RangeBound.TO)
        val afternoon = item(start = day(2024, 3, 2, hour = 15))
        // The item starts at 15:00 on March 2, and FROM passes March 1 and March 2 but not March
        // 3.
        assertEquals(listOf(true, true, false), listOf(day(2024, 3, 1), day(2024, 3, 2), day(2024, 3, 3)).map { from.matches(afternoon, it) })
        // TO with midnight of March 2 still passes an item starting at 15:00 that day, so the
        // bound covers the whole day; March 1 fails.
        assertEquals(listOf(false, true, true), listOf(day(2024, 3, 1), day(2024, 3, 2), day(2024, 3, 3)).map { to.matches(afternoon, it) })
    }

    @Test
    fun paymentWithoutTypeCountsAsNone() {
        fun payment(type: RecurringClaimType?) = FutureRecurringPayment("RP", null, null, null, null, type)
        // A payment with no type matches the NONE filter just as an explicit NONE does.
        assertEquals(listOf(true, true, false),
            keeps(PaymentTypeFilter(RecurringClaimType.NONE)::matches, payment(null), payment(RecurringClaimType.NONE), payment(RecurringClaimType.DENTAL)))
    }
}
