/*
 * Edits the store's first account to offer an investment solution and adds a second, smaller HSA
 * copy offering another. It then checks that investments_accounts_fragment lists both, each with
 * its name and a balance formatted as dollars.
 */
package com.caldavel.fismobile.fragment.account

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.open
import com.caldavel.fismobile.idleUntil
import com.caldavel.fismobile.texts
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.InvestSolutionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvestmentsAccountsFragmentTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun listsTheAccountsThatOfferInvestments() {
        server.store.employees.single().accounts.apply {
            // The copy keeps the first account's other fields, but it needs its own id, key and
            // name to appear as a separate row.
            this[0] = this[0].copy(investmentSolutionState = InvestSolutionState.DEVENIR)
            add(this[0].copy(flexAccountId = "HSA-2023", flexKey = 103L, displayHeader = "HSA 2023", balance = 50.0,
                investmentSolutionState = InvestSolutionState.DRIVE))
        }
        val activity = openSignedIn(server)
        activity.open(R.id.investments_accounts_fragment, null)

        val list = activity.findViewById<RecyclerView>(R.id.account_items_list)
        assertTrue(idleUntil { list.childCount == 2 })
        // Balances are shown with a thousands separator and two decimals, so 50.0 reads "$50.00".
        assertEquals(listOf("Health Savings Account", "$2,450.75"), list.getChildAt(0).texts())
        assertEquals(listOf("HSA 2023", "$50.00"), list.getChildAt(1).texts())
    }
}
