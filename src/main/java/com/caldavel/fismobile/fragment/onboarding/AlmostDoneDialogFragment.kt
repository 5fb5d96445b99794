/*
 * Runs the AlmostDone onboarding step as a dialog. It starts the step on the onboarding view model
 * it shares with the activity, shows and wires the skip and done buttons, then watches the
 * completion result. While completion loads it shows a spinner, on success it finishes the host
 * activity, and on failure it passes a formatted API error on. The binding exists only from
 * onCreateView until onDestroyView.
 */
package com.caldavel.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseDialogFragment

import databinding.FragmentOnboardingAlmostDoneBinding as AlmostDoneBinding

import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException

import app.click.ViewClickDispatcher
import app.common.NavigationHelper
import app.screens.ApiErrorFormatter

import onboarding.OnboardingStep
import onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlmostDoneDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so this field is null whenever there is no
     * view.
     */
    private var binding: AlmostDoneBinding? = null
    /**
     * Koin scopes this to the activity, so every onboarding screen on that activity works on the
     * same instance.
     */
    val viewModel: OnboardingViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AlmostDoneBinding.inflate(inflater, container, false).also {
            // Gives the layout's binding expressions access to the view model.
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.start(OnboardingStep.AlmostDone, NavigationHelper.activityOf(this))

        binding?.skipButton?.run {
            setVisible(true)
            setOnClickListener { viewModel.skip(NavigationHelper.activityOf(this@AlmostDoneDialogFragment)) }
        }
        binding?.doneButton?.setOnClickListener(ViewClickDispatcher(22, this))

        // Observing through viewLifecycleOwner stops these callbacks once the view is destroyed.
        viewModel.completion.observe(
            viewLifecycleOwner, onLoading = NavigationHelper.fragmentOf(this)::showSpinner,
            onSuccess = {
                NavigationHelper.fragmentOf(this)
                val act = NavigationHelper.activityOf(this)
                act.finish()
            },
            onError = { error: ApiException ->
                i_2.D(this, ApiErrorFormatter.appendError("Error during completing onboarding: ", error))
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super so that no view references outlive the view.
        binding = null
        super.onDestroyView()
    }
}
