/*
 * Opens the statements and tax forms fragments directly for the single employee's HSA account and
 * checks their lists, the start of a PDF viewer on a tap, and the statement history navigation.
 * The server is a field started per test instance, each test signs in before opening its page, and
 * tearDown stops the server and Koin.
 */
package com.caldavel.fismobile.fragment.statement

import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.openPage
import com.caldavel.fismobile.waitFor
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.taxforms.TaxFormsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The statements and tax forms pages of an account: the list, and a tap opens the PDF. */
@RunWith(RobolectricTestRunner::class)
class AccountDocumentsPagesTest {
    /**
     * Port 0 lets the system choose a free port.
     */
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * single() throws unless the store holds exactly one employee, and first throws if that
     * employee has no HSA account.
     */
    private fun hsa() = server.store.employees.single().accounts.first { it.isHSA }

    /**
     * peekNextStartedActivity leaves the intent queued, so repeated calls see the same intent.
     */
    private fun viewerStarted(activity: android.app.Activity): Intent? = shadowOf(activity.application).peekNextStartedActivity()

    @Test
    fun statementsListAndOpenOne() {
        signIn(server)
        val activity = openPage(StatementFragment().apply { arguments = bundleOf("ACCOUNT_KEY" to hsa()) })
        val list = activity.findViewById<RecyclerView>(R.id.statements_recycler)
        // Two statements are expected for this account.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // The !! fails if row 0 has no bound view holder.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(true, row.findViewById<TextView>(android.R.id.text1).text.startsWith("Quarterly statement Q3"))

        row.performClick()
        waitFor { viewerStarted(activity) != null }
        // The started intent must carry the PDF MIME type.
        assertEquals("application/pdf", viewerStarted(activity)!!.type)
    }

    @Test
    fun historyIconOpensLastPlanYearsStatements() {
        signIn(server)
        val activity = openPage(StatementFragment().apply { arguments = bundleOf("ACCOUNT_KEY" to hsa()) })
        waitFor { (activity.findViewById<RecyclerView>(R.id.statements_recycler).adapter?.itemCount ?: 0) == 2 }

        activity.findViewById<android.view.View>(R.id.reassociation_icon).performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.statements_list)?.adapter?.itemCount == 2 }
        assertEquals(R.id.historical_statements_fragment, activity.navController.currentDestination?.id)
        // Bundle.getInt also returns 0 when the key is missing, so this check holds in both cases.
        assertEquals(0, activity.navController.currentBackStackEntry!!.arguments!!.getInt("spinnerPosition"))
    }

    @Test
    fun taxFormsListAndOpenOne() {
        signIn(server)
        val activity = openPage(TaxFormsFragment().apply { arguments = bundleOf("ACCOUNT_KEY" to hsa()) })
        val list = activity.findViewById<RecyclerView>(R.id.tax_forms_list)
        // One tax form is expected for this account.
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(true, row.findViewById<TextView>(android.R.id.text1).text.startsWith("Form 5498-SA"))

        row.performClick()
        waitFor { viewerStarted(activity) != null }
        assertEquals("application/pdf", viewerStarted(activity)!!.type)
    }
}
