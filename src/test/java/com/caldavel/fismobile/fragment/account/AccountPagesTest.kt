/*
 * Drives the account menu's ViewPager2 pages for the first account of the backend's single
 * employee. Before that, hsa() rewrites the account in the store with an investment state, auto
 * payment and a plan period. The first test moves the pager page by page, checking the header,
 * contributions, investments and preferences. The other tests open the menu straight on the
 * preferences or transactions page through the action in AccountArgs. Page content arrives from
 * backend replies, so every check polls with waitFor or idleUntil instead of asserting right after
 * a step.
 */
package com.caldavel.fismobile.fragment.account

import accountmenu.AccountArgs
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.screens.AccountPreferencesFragment
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.idleUntil
import com.caldavel.fismobile.open
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.repository.model.account.InvestSolutionState
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    private val server = BackendServer().start(0)
    /**
     * single() throws while the test class is constructed unless the store holds exactly one
     * employee.
     */
    private val employee = server.store.employees.single()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** The demo HSA with investments, auto payment and a plan period, so the menu offers those pages. */
    private fun hsa() = employee.accounts[0].copy(investmentSolutionState = InvestSolutionState.DEVENIR,
        isAutoPayEnabled = true, planStartDate = "2024-01-01", planEndDate = "2024-12-31").also { employee.accounts[0] = it }

    @Test
    fun accountMenuShowsTheAccountPageByPage() {
        val activity = openSignedIn(server)
        // hsa() writes the changed account into the store and also returns it, so the bundle and
        // the backend describe the same account.
        activity.open(R.id.account_menu_fragment, AccountArgs(hsa()).toBundle())
        val pager = activity.findViewById<ViewPager2>(R.id.account_menu_pager)

        // The title is asserted directly, while the balance is polled because it waits for the
        // backend's reply.
        assertEquals("Health Savings Account", activity.findViewById<TextView>(R.id.account_title).text.toString())
        waitFor { activity.findViewById<TextView>(R.id.account_balance)?.text?.toString() == "Balance: $2,450.75" }
        // The period is built from the planStartDate and planEndDate that hsa() set.
        assertEquals("Plan period: 2024-01-01 to 2024-12-31", activity.findViewById<TextView>(R.id.plan_period).text.toString())

        // Contributions to the account, newest first
        pager.setCurrentItem(1, false)
        // Page 1 is contributions; two rows mean both contributions have arrived.
        waitFor { activity.findViewById<LinearLayout>(R.id.contributions_list)?.childCount == 2 }
        // The contribution dates are in the current year, so the expected texts are built from
        // today's year rather than fixed.
        val year = java.time.LocalDate.now().year
        assertEquals(listOf("$year-02-15: $250.00, POSTED", "$year-01-15: $250.00, POSTED"),
            activity.findViewById<LinearLayout>(R.id.contributions_list).texts())

        // Investments, largest holding first, with their total
        pager.setCurrentItem(2, false)
        waitFor { activity.findViewById<LinearLayout>(R.id.investments_list)?.childCount == 2 }
        // Holdings are listed largest first, and 1,210.40 + 640.25 = 1,850.65 gives the total
        // checked next.
        assertEquals(listOf("Total Market Index: $1,210.40", "Bond Income: $640.25"),
            activity.findViewById<LinearLayout>(R.id.investments_list).texts())
        assertEquals("Total: $1,850.65", activity.findViewById<TextView>(R.id.investments_total).text.toString())

        // Preferences: a row opens its page, Cancel closes it again
        val menu = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as AccountMenuFragment
        // The preferences page's index is looked up in the visible actions, because which pages
        // appear depends on the account's settings.
        pager.setCurrentItem(menu.getVisibleActions().indexOf(AccountAction.PREFERENCES), false)
        waitFor { activity.findViewById<TextView>(R.id.auto_payment_row)?.isShown == true }
        activity.findViewById<TextView>(R.id.auto_payment_row).performClick()
        // The page opened by the row is ready once its primary button is shown.
        waitFor { activity.findViewById<Button>(R.id.primary_button)?.isShown == true }
        activity.findViewById<Button>(R.id.primary_button).performClick()
        // idleUntil returns false on timeout, so a row that never reappears fails the assertion.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.auto_payment_row).isShown })
    }

    @Test
    fun aDoubleTappedPreferenceRowOpensOnePage() {
        val activity = openSignedIn(server)
        // PREFERENCES as the action opens the menu directly on the preferences page.
        activity.open(R.id.account_menu_fragment, AccountArgs(hsa(), AccountAction.PREFERENCES).toBundle())
        waitFor { activity.findViewById<TextView>(R.id.auto_payment_row)?.isShown == true }
        val row = activity.findViewById<TextView>(R.id.auto_payment_row)
        row.performClick()
        // Both taps run before the looper is idled, so the second arrives while the first page is
        // still pending.
        row.performClick()
        waitFor { activity.findViewById<Button>(R.id.primary_button)?.isShown == true }
        // Exactly one child fragment under the preferences fragment shows that the second tap
        // added no second page.
        assertEquals(1, FragmentManager.findFragment<AccountPreferencesFragment>(row).childFragmentManager.fragments.size)
    }

    @Test
    fun transactionsPageSearchesTheAccountsActivity() {
        val activity = openSignedIn(server)
        // TRANSACTIONS as the action opens the menu directly on the transactions page.
        activity.open(R.id.account_menu_fragment, AccountArgs(hsa(), AccountAction.TRANSACTIONS).toBundle())
        val list = { activity.findViewById<LinearLayout>(R.id.transaction_items) }
        // Two rows are the unfiltered list that the search then narrows.
        waitFor { list()?.childCount == 2 }

        activity.findViewById<EditText>(R.id.search_input).setText("office")
        activity.findViewById<Button>(R.id.search_button).performClick()
        // The test expects the lowercase query "office" to leave only the "Office visit"
        // transaction.
        assertTrue(idleUntil { list().texts() == listOf("Office visit: $145.00") })
    }
}
