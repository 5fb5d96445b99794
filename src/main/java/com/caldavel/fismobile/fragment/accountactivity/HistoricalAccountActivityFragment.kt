/*
 * Shows the historical account activity view by reusing the base fragment, reporting
 * isHistoricalView as true and supplying an ActionRequiredViewModel resolved against the
 * account_activity_graph back-stack entry.
 */
package com.caldavel.fismobile.fragment.accountactivity

import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import di.ViewModelResolver
import app.accountactivity2.AccountActivityFragment as BaseAccountActivityFragment
import app.accountactivity4.ActionRequiredViewModel

class HistoricalAccountActivityFragment: BaseAccountActivityFragment() {

    private val historical: Boolean = true

    override val isHistoricalView: Boolean
        get() = historical

    override val viewModel by lazy {
        ViewModelResolver.getViewModel(this, ActionRequiredViewModel::class, {
            findNavController().getBackStackEntry(R.id.account_activity_graph)
        }, null)
    }
}
