/*
 * Tests the Accounts tab against a backend that demoSession starts and signs in to before each
 * test. Helpers find the tab's fragment as the nav host's primary navigation fragment and the
 * shown page as its first resumed child fragment. An account's row is the parent of the view
 * showing the account's name. The tests cover the filter tabs, row expansion into page links, and
 * a header refresh that picks up a balance changed in the store. They also cover the floating
 * button's menu with its overlay, and logout's confirmation leading back to sign-in.
 */
package com.caldavel.fismobile.fragment.account

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.demoSession
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.tab
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import com.caldavel.fismobile.activity.ActivityLogin

@RunWith(RobolectricTestRunner::class)
class AccountsFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // demoSession starts the server on a free port and signs in, so openSignedIn later signs
        // in again against the same server.
        server = demoSession()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * The primary navigation fragment is forced non-null, so the call throws if navigation has not
     * set one.
     */
    private fun ActivityMain.accounts(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The tab shown: the one page resumed. */
    private fun ActivityMain.page(): View? = accounts().childFragmentManager.fragments.firstOrNull { it.isResumed }?.view

    /** The row of the account named name, on the tab shown. */
    private fun ActivityMain.row(name: String): View = withText(page()!!, name).parent as View

    @Test
    fun tabsFilterTheAccountsAndARowExpandsToItsPages() {
        // apply keeps activity bound to the main activity while the Accounts tab is tapped.
        val activity = openSignedIn(server).apply { tab("Accounts") }
        waitFor { activity.page()?.texts()?.contains("Health Care FSA") == true }

        (withText(activity.findViewById(R.id.filter_tabs), "HSA").parent as View).performClick()
        // After the HSA filter, the resumed page must show only that account's name and balance.
        waitFor { activity.page()?.texts() == listOf("Health Savings Account", "$2,450.75") }

        // The first tap expands the row into its page links.
        activity.row("Health Savings Account").performClick()
        waitFor { activity.page()?.texts()?.containsAll(listOf("Details", "Contributions", "Transactions")) == true }
        // A second tap on the same row collapses it, so "Details" disappears.
        activity.row("Health Savings Account").performClick()
        waitFor { activity.page()?.texts()?.contains("Details") == false }

        // Expanding the row again brings the links back so one can be tapped.
        activity.row("Health Savings Account").performClick()
        waitFor { activity.page()?.texts()?.contains("Transactions") == true }
        withText(activity.page()!!, "Transactions").performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.account_menu_fragment }
        // The account menu reads the chosen page from its args view model, so the Transactions
        // link must have passed TRANSACTIONS.
        assertEquals(AccountAction.TRANSACTIONS, (activity.accounts() as AccountMenuFragment).accountArgsViewModel.accountAction)
    }

    @Test
    fun headerRefreshShowsTheBalanceAsTheBackendHasItNow() {
        val activity = openSignedIn(server).apply { tab("Accounts") }
        waitFor { activity.page()?.texts()?.contains("$2,450.75") == true }
        val accounts = server.store.employees.single().accounts
        // The balance is changed in the store after the page has loaded, so only a fresh request
        // can show the new value.
        accounts[0] = accounts[0].copy(balance = 2700.0)

        activity.findViewById<View>(R.id.action_button).performClick()
        // The refreshed balance is expected with two decimals, 2700.0 shown as "$2,700.00".
        waitFor { activity.page()?.texts()?.contains("$2,700.00") == true }
    }

    @Test
    fun floatingButtonOpensTheMenuAndATouchOutsideClosesIt() {
        val activity = openSignedIn(server).apply { tab("Accounts") }
        waitFor { activity.findViewById<View>(R.id.accounts_fab).isShown }

        activity.findViewById<View>(R.id.accounts_fab).performClick()
        waitFor { activity.findViewById<View>(R.id.fsa_store_icon).isShown }

        val overlay = activity.findViewById<View>(R.id.fab_overlay)
        // Down time and event time are both now, and the touch lands at (10, 10) on the overlay.
        val now = SystemClock.uptimeMillis()
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        idle()
        // After idle, the menu's store icon must no longer be shown.
        assertFalse(activity.findViewById<View>(R.id.fsa_store_icon).isShown)
    }

    @Test
    fun logoutAsksAndGoesBackToSignIn() {
        val activity = openSignedIn(server).apply { tab("Accounts") }
        activity.findViewById<View>(R.id.logout_button).performClick()
        // Logout must first show a confirmation AlertDialog.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The shadow records the next started activity; confirming must start ActivityLogin.
        waitFor { shadowOf(activity).nextStartedActivity?.component?.className == ActivityLogin::class.java.name }
    }
}
