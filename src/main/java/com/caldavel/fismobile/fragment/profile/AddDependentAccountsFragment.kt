/*
 * Final step of the add-dependent flow, collecting the dependent's accounts. Its two view models
 * belong to the add_dependent_graph back stack entry, so this screen shares state with the earlier
 * steps of the same graph. After a save, it records an analytics event and shows a confirmation
 * whose button returns to the profile screen.
 */
package com.caldavel.fismobile.fragment.profile

import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import androidx.navigation.fragment.findNavController
import base.DependentAccountsBaseFragment
import app.config.chain.DialogUtils
import com.caldavel.fismobile.R
import app.common.NavigationHelper.getBaseFragment
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddDependentAccountsFragment : DependentAccountsBaseFragment() {
    override val dependentsViewModel: AccountsViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })
    override val dependentFormViewModel: DependentEditorViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })

    override fun onDependentSaved(id: String?) {
        // Captured before the dialog opens, so the dialog's callback reuses this controller rather
        // than looking it up later.
        val navController = findNavController()
        AnalyticsTracker.track(
            getBaseFragment(this).analytics,
            AnalyticsEvents.DEPENDENT_ADDED
        )
        DialogUtils.showDialog(
            this, R.string.add_dependent_dependent_saved_message,
            null,
            intArrayOf(R.string.ok),
            false,
            { navController.popBackStack(R.id.profile_fragment, false) })
    }
}
