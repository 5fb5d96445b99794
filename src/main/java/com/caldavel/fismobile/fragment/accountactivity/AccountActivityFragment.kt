/*
 * Shows the current, non-historical account activity by reusing the base fragment and supplying an
 * AllActivityViewModel resolved against the account_activity_graph back-stack entry.
 */
package com.caldavel.fismobile.fragment.accountactivity

import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import di.ViewModelResolver
import app.accountactivity2.AccountActivityFragment as BaseAccountActivityFragment
import app.accountactivity4.AllActivityViewModel

class AccountActivityFragment: BaseAccountActivityFragment() {

    override val isHistoricalView: Boolean
        get() = false

    override val viewModel by lazy {
        ViewModelResolver.getViewModel(this, AllActivityViewModel::class, {
            // The same graph entry is used by MarkAsPaidFragment for its AllActivityViewModel.
            findNavController().getBackStackEntry(R.id.account_activity_graph)
        }, null)
    }
}
