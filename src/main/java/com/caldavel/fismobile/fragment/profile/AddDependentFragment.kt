package com.caldavel.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import base.DependentBaseFragment
import com.caldavel.fismobile.R
import common.navController
import app.profile.DependentEditorViewModel
import viewmodels.resolve

class AddDependentFragment : DependentBaseFragment() {
    /**
     * Scoped to add_dependent_graph, so what is entered here is still there on the accounts
     * screen, which resolves the same instance.
     */
    override val dependentViewModel by lazy { resolve(this, DependentEditorViewModel::class, { findNavController().getBackStackEntry(R.id.add_dependent_graph) }, null) }

    override fun navigateToAddAccounts() {
        navController.navigate(R.id.action_add_dependent_accounts_fragment)
    }
}
