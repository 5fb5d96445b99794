/*
 * Shows a dependent's details through data binding and wires the edit button. The dependent is the
 * activity-scoped DependentsViewModel's selectedDependent, or the "dependent" Serializable
 * argument when none is selected.
 */
package com.caldavel.fismobile.fragment.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.profile.DependentsViewModel
import app.screens.DispatchingClickListener
import com.caldavel.fismobile.repository.model.profile.DependentDetails
import databinding.FragmentDependentDetailsBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** One dependent's contact details, with the way to edit them. */
class DependentDetailsFragment : Fragment() {

    private val dependentsModel: DependentsViewModel by activityViewModel()

    /** The dependent picked, or as saved by its editor since. */
    val dependent: DependentDetails
        get() = dependentsModel.selectedDependent.get() ?: requireArguments().getSerializable("dependent") as DependentDetails

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDependentDetailsBinding.inflate(inflater, container, false).also {
            // Read once when the view is created; a later change to selectedDependent shows only
            // when the view is created again.
            it.dependent = dependent
            // The click passes the dependent read here, not one read when the click happens.
            it.editButton.setOnClickListener(DispatchingClickListener(8, this, dependent))
        }.root
}
