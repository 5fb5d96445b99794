package com.caldavel.fismobile.fragment.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens.DispatchingClickListener
import com.caldavel.fismobile.repository.model.profile.DependentDetails
import databinding.FragmentDependentDetailsBinding

/** One dependent's contact details, with the way to edit them. */
class DependentDetailsFragment : Fragment() {

    val dependent: DependentDetails
        get() = requireArguments().getSerializable("dependent") as DependentDetails

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDependentDetailsBinding.inflate(inflater, container, false).also {
            it.dependent = dependent
            it.editButton.setOnClickListener(DispatchingClickListener(8, this, dependent))
        }.root
}
