/*
 * First step of the add-dependent flow. Its editor view model is scoped to add_dependent_graph, so
 * later steps read the same entered data, and it moves on to the accounts step.
 */
package com.caldavel.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import base.DependentBaseFragment
import com.caldavel.fismobile.R
import app.profile.DependentEditorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddDependentFragment : DependentBaseFragment() {
    override val dependentViewModel: DependentEditorViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })

    /**
     * Navigates by action id, so the accounts step shares the add_dependent_graph entry and its
     * view models.
     */
    override fun navigateToAddAccounts() {
        findNavController().navigate(R.id.action_add_dependent_accounts_fragment)
    }
}
