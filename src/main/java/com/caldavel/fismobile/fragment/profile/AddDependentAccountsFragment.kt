package com.caldavel.fismobile.fragment.profile

import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import androidx.navigation.fragment.findNavController
import base.DependentAccountsBaseFragment
import app.config.chain.DialogUtils
import com.caldavel.fismobile.R
import common.getBaseFragment
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import viewmodels.resolve

class AddDependentAccountsFragment : DependentAccountsBaseFragment() {
    /**
     * Both view models are scoped to the add_dependent_graph back stack entry. They are shared
     * with the other add-dependent screens and live until that graph is popped.
     */
    override val dependentsViewModel by lazy { resolve(this, AccountsViewModel::class, { findNavController().getBackStackEntry(R.id.add_dependent_graph) }, null) }
    override val dependentFormViewModel by lazy { resolve(this, DependentEditorViewModel::class, { findNavController().getBackStackEntry(R.id.add_dependent_graph) }, null) }

    override fun onDependentSaved(id: String?) {
        val navController = findNavController()
        AnalyticsTracker.track(
            getBaseFragment(this).tracker,
            AnalyticsEvents.DEPENDENT_ADDED
        )
        // Pops back to profile_fragment without removing it. This clears the whole add-dependent
        // flow and leaves the profile screen on top.
        DialogUtils.showDialog(
            this, R.string.add_dependent_dependent_saved_message,
            null,
            intArrayOf(R.string.ok),
            false,
            { navController.popBackStack(R.id.profile_fragment, false) })
    }
}
