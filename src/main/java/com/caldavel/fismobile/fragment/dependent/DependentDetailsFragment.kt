package com.caldavel.fismobile.fragment.dependent

import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.profile.DependentDetails
import databinding.FragmentDependentDetailsBinding

/** One dependent's contact details, with the way to edit them. */
class DependentDetailsFragment : Fragment() {

    val dependent: DependentDetails
        get() = requireArguments().getSerializable("dependent") as DependentDetails

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDependentDetailsBinding.inflate(inflater, container, false).also {
            it.dependent = dependent
            it.editButton.setOnClickListener { onEdit() }
        }.root

    fun onEdit() {
        AnalyticsTracker.track(NavigationHelper.baseActivity(this).analytics, AnalyticsEvents.EDIT_DEPENDENT)
        NavigationHelper.navigate(this, R.id.action_edit_dependent_fragment, bundleOf("dependent" to dependent))
    }
}
