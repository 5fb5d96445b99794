/*
 * Opens the account menu for the first account of the backend's single employee. It checks which
 * pages the menu offers and how its title and back button behave. A second test sets that
 * account's investment state to DRIVE before sign-in. Opening the investments screen must then
 * move to a web-view destination whose page loads the portal URL for the account. The store is
 * changed before openSignedIn so the app loads the changed account.
 */
package com.caldavel.fismobile.fragment.account

import accountmenu.AccountArgs
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.open
import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.shown
import com.caldavel.fismobile.waitFor
import com.caldavel.fismobile.repository.model.account.InvestSolutionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {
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

    @Test
    fun demoHsaOffersEachPageAndTheMenuStaysOnBeneficiaries() {
        val activity = openSignedIn(server)
        // VIEW_BENEFICIARIES as the starting action opens the menu on that page.
        activity.open(R.id.account_menu_fragment, AccountArgs(employee.accounts[0], AccountAction.VIEW_BENEFICIARIES).toBundle())
        // After navigation, the account menu is the primary navigation fragment of the nav host's
        // child manager.
        val menu = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as AccountMenuFragment
        assertTrue(menu.getVisibleActions().containsAll(
            listOf(AccountAction.INVESTMENTS, AccountAction.PREFERENCES, AccountAction.VIEW_BENEFICIARIES)))
        // On the beneficiaries page, the test expects the account title to become hidden while the
        // back button stays shown.
        waitFor { !activity.shown(R.id.account_title) }
        assertTrue(activity.shown(R.id.back_btn))

        activity.findViewById<View>(R.id.back_btn).performClick()
        // The back button expands the menu panel instead of leaving the destination.
        assertTrue(activity.shown(R.id.expanded_menu_contanier))
    }

    @Test
    fun investmentPortalOpensAtTheAccount() {
        // The store's account is replaced with a copy before sign-in, so the app reads the DRIVE
        // state from the backend.
        employee.accounts[0] = employee.accounts[0].copy(investmentSolutionState = InvestSolutionState.DRIVE)
        val activity = openSignedIn(server)
        activity.open(R.id.investments_accounts_fragment)

        waitFor { activity.navController.currentDestination?.id == R.id.investment_portal_web_view_fragment }
        val page = activity.findViewById<WebView>(R.id.claims_portal_web_view)
        // Robolectric's WebView shadow records the last URL handed to the view, which is expected
        // to be the server's portal path with an account query parameter.
        assertEquals("${server.baseUrl}investment-portal?account=HSA-2024", shadowOf(page).lastLoadedUrl)
    }
}
