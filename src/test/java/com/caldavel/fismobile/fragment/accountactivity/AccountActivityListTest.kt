/*
 * Runs the account activity screens against an in-process backend after a fresh sign-in. One test
 * trims the single employee's accounts to HSAs and reads the horizontal menu. The other gets
 * AllActivityViewModel from the global Koin context, loads the list, then edits and re-applies its
 * filters. JUnit makes a new instance for every test, so each test gets its own server, and
 * tearDown stops that server and the Koin context afterwards.
 */
package com.caldavel.fismobile.fragment.accountactivity

import android.view.View
import com.caldavel.fismobile.openMain
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.texts
import com.caldavel.fismobile.idle
import com.caldavel.fismobile.waitFor
import app.accountactivity4.AllActivityViewModel
import backend.BackendServer
import com.caldavel.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountActivityListTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun holderOfAnHsaAloneMayAddAnExpense() {
        // Removes every non-HSA account from the store's only employee before sign-in, so the app
        // loads the trimmed list. single() fails the test if the store holds anything but exactly
        // one employee.
        server.store.employees.single().accounts.removeIf { !it.isHSA }
        signIn(server)
        val screen = openMain(R.id.account_activity_graph)
        // Waiting for Scheduled payments shows the menu has been filled, so a missing Add expense
        // below can't come from a menu that is still empty.
        waitFor { "Scheduled payments" in screen.findViewById<View>(R.id.horizontal_menu).texts() }
        assertEquals(true, "Add expense" in screen.findViewById<View>(R.id.horizontal_menu).texts())
    }

    @Test
    fun listLoadsThenAStatusFilterAndTheProviderSortApply() {
        signIn(server)
        // Reads the same view model instance the app registered in Koin, so load and applyFilters
        // act on the app's own state.
        val viewModel = GlobalContext.get().get<AllActivityViewModel>()
        viewModel.load(true)
        waitFor { viewModel.activityItems.value != null }
        // The unfiltered list keeps the store's order: three claims and one expense, X-5004.
        assertEquals(listOf("C-5001", "C-5002", "D-5003", "X-5004"), viewModel.activityItems.value!!.map { it.claimId })

        // filters() returns option objects whose isSelected flags are changed in place and handed
        // back through applyFilters.
        val filters = viewModel.filters()
        filters.first { it.titleRes == R.string.filter_dialog_status }.options.first { it.label == "Paid" }.isSelected = true
        filters.first { it.titleRes == R.string.filter_dialog_sort }.options.first { it.label == "Provider" }.isSelected = true
        // Two status options are selected, so the result holds both Paid and Pending entries,
        // ordered by the Provider sort selected in between.
        filters.first { it.titleRes == R.string.filter_dialog_status }.options.first { it.label == "Pending" }.isSelected = true
        viewModel.applyFilters(filters)
        // Lets queued work finish, so the filtered list is published before activityItems is read
        // again.
        idle()

        // The Paid and Pending entries, by provider name: the pharmacy before the clinic.
        assertEquals(listOf("C-5001", "C-5002"), viewModel.activityItems.value!!.map { it.claimId })
    }
}
