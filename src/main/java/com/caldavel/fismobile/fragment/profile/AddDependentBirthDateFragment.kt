/*
 * Birth date step of the add-dependent flow, reusing the editor view model scoped to
 * add_dependent_graph so the entered date is shared with the other steps.
 */
package com.caldavel.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import base.DependentBirthDateBaseFragment
import com.caldavel.fismobile.R
import app.profile.DependentEditorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddDependentBirthDateFragment : DependentBirthDateBaseFragment() {
    override val birthDateViewModel: DependentEditorViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })
}
