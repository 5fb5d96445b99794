/*
 * Lets the user confirm a chosen insurance carrier and submit it, using a CarrierSearchViewModel
 * that is shared with the other carrier search screens through the insurance carrier graph's back
 * stack entry. The continue button starts the submission with attachInsuranceCarrier, and the
 * outcome arrives through viewModel.result, whose observer takes four callbacks in this order:
 * success, show spinner, hide spinner and error. Outside onboarding, onViewCreated registers an
 * observer whose success path refreshes the activity-scoped NavigationController, tracks an
 * analytics event and opens the success screen. onLayoutReady registers an observer whose success
 * path advances the onboarding step instead. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.caldavel.fismobile.fragment.opportunities

import analytics.AnalyticsEvents
import analytics.InsuranceAnalyticsPayload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import databinding.FragmentConfirmInsuranceProviderBinding

import com.caldavel.fismobile.R

import extensions.navController
import extensions.navigateTo
import extensions.navigationOf

import navigation.NavigationController

import app.onboarding.OnboardingBaseFragment

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import onboarding.OnboardingStep as OnboardingScreen

import viewmodel.CarrierSearchViewModel

class ConfirmInsuranceProviderFragment : OnboardingBaseFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Nullable so onDestroyView can release the views; every later use goes through ?. and does
     * nothing once it is cleared.
     */
    private var binding: FragmentConfirmInsuranceProviderBinding? = null

    // Scoped to the insurance carrier navigation graph so the search screens share it
    val viewModel: CarrierSearchViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.insurance_carrier_graph)
    })
    /**
     * Scoped to the activity, so the refresh on success reaches state shared beyond this fragment.
     */
    private val activityViewModel: NavigationController by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmInsuranceProviderBinding.inflate(inflater, container, false).apply {
            viewModel = this@ConfirmInsuranceProviderFragment.viewModel
        }
        // The binding was assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside onboarding a successful submit is tracked and leads to the success screen
        if (!isOnboardingActivity()) {
            viewModel.result.observe(viewLifecycleOwner,
                {
                    activityViewModel.refresh()
                    // Names are read from the carrier held when the result arrives; a null carrier
                    // sends null names.
                    // The event goes first, as at every other call (it came after the payload).
                    navigationOf().analyticsTracker().track(
                        AnalyticsEvents.INSURANCE_PROVIDER_SELECTED,
                        InsuranceAnalyticsPayload(viewModel.carrier.get()?.carrierName, viewModel.carrier.get()?.displayName)
                    )
                    navigateTo(R.id.insurance_provider_success_fragment)
                },
                navigationOf()::showSpinner,
                navigationOf()::hideSpinner,
                { navigationOf().showError(it, null) }
            )
        }
        // The click only starts the submission; navigation happens in whichever result observer
        // receives the success.
        binding?.continueButton?.setOnClickListener {
            viewModel.attachInsuranceCarrier()
        }
    }

    override fun onLayoutReady() {

        // The success callback hands the nav controller to the onboarding view model, which picks
        // the next step.
        viewModel.result.observe(viewLifecycleOwner,
            { onboardingViewModel().nextStep(navController()) },
            navigationOf()::showSpinner,
            navigationOf()::hideSpinner,
            { navigationOf().showError(it, null) }
        )
    }

    override fun onObservingStarted() {
        onboardingViewModel().setCurrentScreen(OnboardingScreen.AttachInsuranceCarrier, navController())
        binding?.title?.setTitle(getString(R.string.onboarding_insurance_plan_title))
        binding?.skipButton?.apply {
            setVisible(true)
            // Skip advances the onboarding flow without calling attachInsuranceCarrier, so no
            // carrier is submitted and no analytics event is sent.
            setOnClickListener { onboardingViewModel().nextStep(navController()) }
        }
        binding?.continueButton?.text = getString(R.string.submit)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
