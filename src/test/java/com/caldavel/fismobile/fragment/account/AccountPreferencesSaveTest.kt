/*
 * Calls the auto-payment and auto-reimbursement saves directly on the account detail view model,
 * for the first account of the backend's single employee. Each save is judged by the account that
 * comes back through accountEvent. For auto payment, the claims-crossover bit must appear in
 * mccFlags. For auto reimbursement, the provider bit must appear in internalFlexAcctOptions, both
 * in the reloaded account and in the server's stored account.
 */
package com.caldavel.fismobile.fragment.account

import com.caldavel.fismobile.openSignedIn
import com.caldavel.fismobile.idleUntil
import androidx.lifecycle.viewModelScope
import app.screens.AccountDetailViewModel
import app.screens.UpdateAutoPaymentCoroutine
import app.util.hasFlag
import backend.BackendServer
import com.caldavel.fismobile.repository.model.account.AccountDetailsMccFlags
import com.caldavel.fismobile.repository.model.account.AutoPaymentType
import com.caldavel.fismobile.repository.model.account.AutoReimbursementType
import com.caldavel.fismobile.repository.model.account.InternalFlexAcctOptions
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import screens.SaveAutoReimbursementBlock

/**
 * The saves the preference pages start (through the shared click dispatchers, not yet in the
 * build): each reaches the server and comes back as the reloaded account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPreferencesSaveTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun autoPaymentAndAutoReimbursementChoicesAreSaved() {
        val activity = openSignedIn(server)
        val account = server.store.employees.single().accounts[0]
        // Koin builds the view model with the account passed in as its parameter.
        val viewModel = activity.getViewModel<AccountDetailViewModel> { parametersOf(account) }

        // The save is launched in the view model's own scope; idleUntil then lets the main looper
        // run until the reloaded account shows the result.
        viewModel.autoPaymentRequest.launch(viewModel.viewModelScope, UpdateAutoPaymentCoroutine(viewModel, account, AutoPaymentType.OPT_IN))
        assertTrue(idleUntil {
            // hasFlag tests mccFlags for the claims-crossover code; while no event has arrived the
            // result is null, not true, so polling continues.
            viewModel.accountEvent.value?.let { hasFlag(it.mccFlags, AccountDetailsMccFlags.MccFlagsClaimsCrossover.code) } == true
        })

        viewModel.flow.launch(viewModel.viewModelScope, SaveAutoReimbursementBlock(viewModel, account, AutoReimbursementType.PROVIDER))
        val provider = InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code
        assertTrue(idleUntil { viewModel.accountEvent.value?.let { hasFlag(it.internalFlexAcctOptions, provider) } == true })
        // Reading the server's store checks that the option reached the backend, not only the
        // app's copy.
        assertTrue(hasFlag(server.store.employees.single().accounts[0].internalFlexAcctOptions, provider))
    }
}
