/*
 * Calls ViewBeneficiariesViewModel directly, taken from a signed-in activity, with no fragment on
 * screen. loadBeneficiaries fills two LiveData lists split by beneficiary type. The test then
 * changes one loaded entry's share and saves it through updateAction with a
 * SaveBeneficiariesCoroutine, checking the result in the server's store.
 */
package com.caldavel.fismobile.fragment.account

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.idleUntil
import androidx.lifecycle.viewModelScope
import app.beneficiaries.viewmodel.SaveBeneficiariesCoroutine
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel
import backend.BackendServer
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.toUpdateViewBeneficiaries
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * What the beneficiaries page (not yet in the build: its rows use the shared ItemClickListener)
 * rests on: the account's beneficiaries load by type, and changed shares are saved.
 */
@RunWith(RobolectricTestRunner::class)
class BeneficiariesViewModelTest {
    private val server = BackendServer().start(0)
    private val account = Account("HSA-2024", 101L, "Health Savings Account", isHSA = true)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun beneficiariesLoadByTypeAndChangedSharesAreSaved() {
        val viewModel = openSignedIn(server).getViewModel<ViewBeneficiariesViewModel>()
        viewModel.loadBeneficiaries(account)
        // The two lists are polled together, because either may be set first.
        assertTrue(idleUntil { viewModel.primaryBeneficiaries.value != null && viewModel.contingentBeneficiaries.value != null })
        // The demo store yields one primary beneficiary and an empty contingent list.
        val primary = viewModel.primaryBeneficiaries.value!!.single()
        assertEquals("Casey Demo", primary.beneficiaryName)
        assertEquals(emptyList<Any>(), viewModel.contingentBeneficiaries.value)

        // The loaded object is changed in place and then converted with toUpdateViewBeneficiaries
        // for the save request.
        primary.percentage = 60
        viewModel.updateAction.execute(viewModel.viewModelScope,
            SaveBeneficiariesCoroutine(viewModel, listOf(primary.toUpdateViewBeneficiaries()), account))

        // The save is confirmed by polling the store until the single beneficiary holds 60.
        assertTrue(idleUntil { server.store.employees.single().beneficiaries.single().percentage == 60 })
    }
}
