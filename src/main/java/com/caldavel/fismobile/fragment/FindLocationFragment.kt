package com.caldavel.fismobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.datepicker.ClickDispatcher
import app.datepicker.FragmentClickListener
import app.onboarding.OnboardingBaseFragment
import databinding.FragmentFindLocationBinding

/** Onboarding step: how the user would like to reach care (one choice), then on to the next step. */
class FindLocationFragment : OnboardingBaseFragment() {

    var mBinding: FragmentFindLocationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFindLocationBinding.inflate(inflater, container, false)
        mBinding = binding
        listOf(binding.portalCandidateCheck, binding.chatCandidateCheck, binding.phoneCandidateCheck).forEach {
            it.setOnClickListener(ClickDispatcher(0, this, it))
        }
        binding.primaryButton.setOnClickListener(FragmentClickListener(this, 0))
        return binding.root
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }
}
