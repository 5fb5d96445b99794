/*
 * This onboarding step asks whether the user has chronic conditions. When the view is created, it
 * records the AddCondition step and fills a two-option grid with uppercase Yes and No labels that
 * carry true and false. Yes navigates to the conditions screen. No tracks an analytics event and
 * submits "no conditions" through the view model. A successful submit advances the onboarding
 * flow, and an error is logged and passed to the activity's API error handler.
 */
package com.caldavel.fismobile.fragment.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsEvents
import analytics.AnalyticsProperties
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.view.GridSelectableView
import viewmodel.conditions.ChronicConditionsSelectorViewModel
import databinding.FragmentChronicConditionsSelectorBinding as ChronicConditionsSelectorBinding
import extensions.baseActivity
import extensions.navController
import extensions.navigateTo
import onboarding.OnboardingStep
import java.util.Locale
import app.onboarding.OnboardingBaseFragment
import app.datepicker.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChronicConditionsSelectorFragment : OnboardingBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is used only through safe calls.
     */
    private var binding: ChronicConditionsSelectorBinding? = null

    /**
     * viewModel() scopes this view model to the fragment, unlike the activity-shared one used for
     * claims.
     */
    private val viewModel: ChronicConditionsSelectorViewModel by viewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ChronicConditionsSelectorBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records this screen as the current step each time the view is created, using the current
        // nav controller.
        onboardingFlow.setStep(OnboardingStep.AddCondition, navController())

        val selectionGrid = binding?.selectionGrid
        if (selectionGrid != null) {
            // Locale.US keeps the uppercasing the same on every device locale. The Boolean in each
            // element is what the listener reads back.
            selectionGrid.setElements(listOf(
                    GridSelectableView.Element(getString(R.string.Yes).uppercase(Locale.US), true),
                    GridSelectableView.Element(getString(R.string.No).uppercase(Locale.US), false)
            ))
        }
        binding?.selectionGrid?.setOnItemSelectedListener { selectedValue ->
            if (selectedValue.value == true) {
                // Choosing Yes only navigates, and nothing is submitted from this screen.
                navigateTo(R.id.conditions_fragment)
            } else {
                // The event is tracked with an empty property map before the submit, so it is
                // recorded even if the submit then fails.
                baseActivity.analytics.track(AnalyticsEvents.NO_CHRONIC_CONDITIONS, AnalyticsProperties(mapOf()))
                viewModel.submitNoConditions()
            }
        }
        // Skip goes on to the next onboarding step, without tracking or submitting anything.
        binding?.skipButton?.let {
            it.setVisible(true)

            it.setOnClickListener(FragmentClickListener(this, 10))
        }
        // The success value is ignored, because only completion matters for advancing the flow.
        viewModel.submitResult.observe(viewLifecycleOwner,
                { _ ->
                    onboardingFlow.next(navController())
                },
                baseActivity::showSpinner,
                baseActivity::hideSpinner,
                { e ->
                    i_2.D(this, "Error submitting conditions: $e")
                    // On error the flow does not advance, so the user stays on this screen and can
                    // choose again.
                    baseActivity.handleApiError(e, null)
                }
        )
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not kept alive by the fragment.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val NO_ID = 0
    }
}
