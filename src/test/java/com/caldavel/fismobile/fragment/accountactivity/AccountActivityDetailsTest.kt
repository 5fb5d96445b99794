/*
 * Checks AccountActivityDetails.buildDetailSections, which turns an AccountActivityItem into
 * titled sections. Sections are either SingleDetails, a map from string resource id to text, or
 * ListDetails, a list of such maps. The item helper fixes every field but the type and the
 * optional detail objects, so each test varies only what decides the sections. Amounts come back
 * formatted as dollars, which is why the application context is passed in.
 */
package com.caldavel.fismobile.fragment.accountactivity

import androidx.test.core.app.ApplicationProvider
import app.accountactivity3.AccountActivityDetails
import android.content.Context
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityAmounts
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails
import com.caldavel.fismobile.repository.model.accountactivity.DepositDetails
import com.caldavel.fismobile.repository.model.accountactivity.ReimbursementDetails
import com.caldavel.fismobile.repository.model.accountactivity.SingleDetails
import com.caldavel.fismobile.repository.model.accountactivity.ListDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The detail sections each kind of entry gets. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityDetailsTest {
    /**
     * A Robolectric application context, used to format the text of the section rows.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() = stopKoin()

    /**
     * The extras are looked up by the keys "transaction", "deposit" and "payments"; a missing key
     * yields null, and a value of the wrong type fails the cast.
     */
    private fun item(type: AccountActivityItemType, vararg extra: Pair<String, Any?>): AccountActivityItem {
        val values = extra.toMap()
        return AccountActivityItem(
            "C-1", null, "Office visit", "Health Care FSA", null, "Paid", "Clinic", null, "Jordan", null, null, null, null,
            null, null, null, null, null, type = type, amounts = AccountActivityAmounts(total = 40.0, responsibility = 40.0),
            transactionDetails = values["transaction"] as AccountActivityTransactionDetails?,
            depositDetails = values["deposit"] as DepositDetails?,
            reimbursementDetails = @Suppress("UNCHECKED_CAST") (values["payments"] as List<ReimbursementDetails>?)
        )
    }

    @Test
    fun cardTransactionShowsCardAndPaymentSectionsWithoutAnEmptyAdjudication() {
        val sections = AccountActivityDetails.buildDetailSections(
            item(AccountActivityItemType.CARD_TRANSACTION, "transaction" to AccountActivityTransactionDetails("Pharmacy", "Drug store", 40.0, 40.0)),
            context
        )
        // A card transaction yields exactly the card-info and payment-details sections, with no
        // empty adjudication section between them.
        assertEquals(listOf(R.string.account_activity_card_info, R.string.account_activity_payment_details), sections.map { it.title })
        val card = (sections[0] as SingleDetails).rows
        assertEquals("Pharmacy", card[R.string.transaction_details_merchant_name])
        assertEquals("$40.00", card[R.string.transaction_details_total_approved])
    }

    @Test
    fun forfeitureGetsTheTransactionTitleAndItsDepositSection() {
        val sections = AccountActivityDetails.buildDetailSections(
            item(AccountActivityItemType.FORFEITURE, "deposit" to DepositDetails(40.0, 10.0)), context
        )
        assertEquals(listOf(R.string.transaction_details, R.string.deposit_details), sections.map { it.title })
        // A forfeiture's deposit total adds the two deposit amounts: 40.0 + 10.0 gives "$50.00".
        assertEquals("$50.00", (sections[1] as SingleDetails).rows[R.string.transaction_details_total])
        // A deposit whose second amount is 0.0 collapses into a single account_activity_details
        // section.
        val kept = AccountActivityDetails.buildDetailSections(item(AccountActivityItemType.DEPOSIT, "deposit" to DepositDetails(40.0, 0.0)), context)
        assertEquals(listOf(R.string.account_activity_details), kept.map { it.title })
    }

    @Test
    fun claimListsItsPaymentsByClaimLine() {
        val sections = AccountActivityDetails.buildDetailSections(
            item(AccountActivityItemType.CLAIM, "payments" to listOf(ReimbursementDetails(2, 10.0), ReimbursementDetails(1, 30.0))),
            context
        )
        val payments = sections[0] as ListDetails
        assertEquals(listOf("1", "2"), payments.rows.map { it[R.string.aai_details_claim_line] })
        assertEquals("$30.00", payments.rows[0][R.string.aai_details_reimbursed_amount])
    }
}
