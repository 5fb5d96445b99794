/*
 * Opens onboarding by copying an optional "steps" list from the host activity's intent into the
 * shared onboarding view model. It then replaces itself with the greeting fragment.
 */
package com.caldavel.fismobile.fragment.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import com.caldavel.fismobile.R

import app.common.NavigationHelper

import app.onboarding.OnboardingGreetingFragment

import onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GreetingOnBoardingFragment: Fragment(R.layout.fragment_greeting_onboarding) {

    private val viewModel: OnboardingViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val steps = NavigationHelper.activityOf(this).intent.extras
            ?.getParcelableArrayList<Parcelable>("steps")

        // If the extras or the list are missing, the view model's steps are left unchanged.
        steps?.let { viewModel.steps = it }

        NavigationHelper.fragmentOf(this).replace(OnboardingGreetingFragment(), putBefore = false)
    }
}
