/*
 * Lets the user pick which vendor conditions apply to one dependent, either during onboarding or
 * from the funding calculator. Condition data comes from a ConditionsViewModel shared across the
 * current navigation graph, and the form view model is built from the "dependent" argument plus
 * that shared state. When the shared result arrives, the list adapter is created once with all
 * vendor conditions and the ones this dependent already has. Outside onboarding, completion saves
 * the conditions and returns to the calculator screen. In onboarding, completion advances to the
 * next step.
 */
package com.caldavel.fismobile.fragment.fundingCalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.common.baseFragment
import app.common.requireBaseFragment

import com.google.gson.internal.ToastHelper

import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.condition.VendorCondition
import com.caldavel.fismobile.repository.model.profile.Dependent

import lb.ConditionsViewModel
import app.dependents.DependentFormViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.funding.ui.VendorConditionAdapter

import tb.ConditionAction

import databinding.FragmentFundingCalculatorConditionsBinding as FundingCalculatorConditionsBinding

import app.onboarding.OnboardingBaseFragment
import app.click.ViewClickDispatcher

class FundingCalculatorEditConditionFragment : OnboardingBaseFragment() {

    // Shared with the navigation graph the fragment currently lives in
    private val conditionsViewModel by viewModels<ConditionsViewModel>({
        findNavController().getBackStackEntry(
            if (isOnboardingActivity()) R.id.onboarding_graph
            else R.id.funding_calculator_graph
        )
    })

    /**
     * The parameters are evaluated lazily on first access in onCreateView, so they reflect the
     * shared state at that moment. The last parameter is true only if the dependent already has at
     * least one matched condition, and it is false when no state exists yet.
     */
    private val formViewModel by viewModel<DependentFormViewModel> {
        val dependent = arguments?.getParcelable<Dependent>("dependent")

        parametersOf(
            dependent,
            conditionsViewModel.currentState()?.dependentName,
            filterDependentConditions().isNotEmpty()
        )
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the view hierarchy is not held past the
     * view lifecycle.
     */
    private var binding: FundingCalculatorConditionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FundingCalculatorConditionsBinding.inflate(inflater, container, false).apply {
            viewModel = formViewModel
            executePendingBindings()
        }

        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        conditionsViewModel.resultState.observe(viewLifecycleOwner, {
            binding?.let {
                it.conditionsList.layoutManager = LinearLayoutManager(context)
                // The adapter is built only on the first emission, so later emissions reset the
                // layout manager but do not refresh the list contents.
                if (it.conditionsList.adapter == null) {
                    it.conditionsList.adapter = VendorConditionAdapter(
                        conditionsViewModel.currentState()?.vendorConditions ?: emptyList(),
                        filterDependentConditions(),
                        formViewModel
                    )
                }
            }
        }, baseFragment::showSpinner, baseFragment::hideSpinner)

        if (!isOnboardingActivity()) {
            // Only outside onboarding: saving happens before popping back to
            // funding_calculator_fragment, which stays on the stack because inclusive is false.
            formViewModel.p.observe(viewLifecycleOwner,{
                conditionsViewModel.saveConditions()
                findNavController().popBackStack(
                    R.id.funding_calculator_fragment,
                    false
                )
            }, baseFragment::showSpinner, baseFragment::hideSpinner, {
                requireBaseFragment().showError(it)
                ToastHelper.show(this, "Error while loading user: $it")

            })
        }
        formViewModel.q.observe(viewLifecycleOwner, {
            baseFragment.navAction(it, baseFragment::showSpinner, baseFragment::hideSpinner)
        })
    }

    override fun onLayoutReady() {
        // During onboarding, completion moves on using the activity's main nav host controller
        // instead of this fragment's.
        formViewModel.p.observe(viewLifecycleOwner, {
            onboardingViewModel().navigateNext(requireActivity().findNavController(R.id.main_nav_host_fragment))
        }, baseFragment::showSpinner, baseFragment::hideSpinner, {
            requireBaseFragment().showError(it)
            ToastHelper.show(this, "Error while updating conditions: $it")
        })
    }

    /**
     * Keeps the vendor conditions whose uuid equals the id of some dependent condition owned by
     * the argument dependent. For example, with vendor uuids A, B and C and this dependent's
     * condition ids B and X, the result is [B]. The result is empty when there is no state yet.
     */
    private fun filterDependentConditions(): List<VendorCondition> {
        val vendorConditions: List<VendorCondition> =
            conditionsViewModel.currentState()?.vendorConditions ?: return emptyList()

        val dependent = arguments?.getParcelable<Dependent>("dependent")

        return vendorConditions.filter {
            conditionsViewModel.currentState()?.dependentConditions?.filter {
                it.dependentId == dependent?.dependentId
            }?.any { dcc ->
                dcc.id == it.uuid
            } == true
        }
    }

    /**
     * Runs the onboarding AddCondition action, then shows the onboarding title and subtitle and
     * the skip button.
     */
    override fun onObservingStarted() {
        onboardingViewModel().handleAction(ConditionAction.AddCondition, requireActivity().findNavController(R.id.main_nav_host_fragment))
        binding?.titledLayout?.setTitle(getString(R.string.onboarding_conditions_title))
        binding?.titledLayout?.setSubtitle(getString(R.string.onboarding_conditions_subtitle))
        binding?.skipButton?.let {
            it.isVisible = true
            it.setOnClickListener(ViewClickDispatcher(14, this))
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches the destroyed views afterwards.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
