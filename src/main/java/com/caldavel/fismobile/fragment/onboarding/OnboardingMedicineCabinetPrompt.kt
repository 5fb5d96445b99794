/*
 * Asks whether to set up the medicine cabinet during onboarding. Yes opens the medicine cabinet
 * navigation graph. No resets the participant data through a view model owned by this fragment. A
 * successful reset completes onboarding through the shared view model. The spinner covers the
 * reset from loading until stop, and reset failures become a formatted error message.
 */
package com.caldavel.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import databinding.FragmentMedicineCabinetPromptBinding as MedicineCabinetPromptBinding

import app.medicine.MedicineCabinetViewModel

import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.view.GridSelectableView

import app.common.NavigationHelper
import app.click.ViewClickDispatcher

import app.datepicker.ErrorMessageBuilder

import java.util.Locale

import onboarding.OnboardingStep
import onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingMedicineCabinetPrompt: Fragment(R.layout.fragment_medicine_cabinet_prompt) {

    val setupViewModel: OnboardingViewModel by sharedViewModel()
    /**
     * Scoped to this fragment, unlike the activity-shared onboarding view model above.
     */
    private val resetViewModel: MedicineCabinetViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is already inflated by the Fragment constructor, so it is bound here rather
        // than inflated. Calls that follow are null-safe because bind can return null.
        val binding = DataBindingUtil.bind<MedicineCabinetPromptBinding>(view)

        setupViewModel.start(OnboardingStep.SetUpMedicalCabinet, NavigationHelper.activityOf(this))

        // Locale.US keeps the uppercasing independent of the device locale. The true and false
        // values are what the listener below reads back.
        binding?.selectionGrid?.setElements(listOf(
            GridSelectableView.Element(getString(R.string.Yes).uppercase(Locale.US), value = true),
            GridSelectableView.Element(getString(R.string.No).uppercase(Locale.US), value = false)
        ))

        binding?.selectionGrid?.setOnItemSelectedListener {
            // The cast holds because only the two Boolean elements above are ever set.
            if (it.value as Boolean) {
                NavigationHelper.navigate(this, R.id.medicine_cabinet_graph)
            }
            else {
                // Completion is not triggered here. It happens in the resetResult success callback
                // below.
                resetViewModel.reset()
            }
        }

        binding?.skipButton?.run {
            setVisible(true)
            setOnClickListener(ViewClickDispatcher(23, this@OnboardingMedicineCabinetPrompt))
        }

        // The first lambda is the success handler, so onboarding completes only after the reset
        // succeeds.
        resetViewModel.resetResult.observe(
            viewLifecycleOwner, {
                setupViewModel.complete(NavigationHelper.activityOf(this@OnboardingMedicineCabinetPrompt))
            }, onLoading = NavigationHelper.fragmentOf(this)::showSpinner,
            onStop = NavigationHelper.fragmentOf(this)::hideSpinner,
            onError = { e: ApiException ->
                i_2.D(this, ErrorMessageBuilder.build(NavigationHelper.fragmentOf(this), e, null, "Error during resetting participant data: ", e))
            }
        )
    }
}
