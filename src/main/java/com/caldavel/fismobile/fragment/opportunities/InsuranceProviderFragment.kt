/*
 * Shows a searchable list of insurance carriers and seeds the shared, graph-scoped
 * CarrierSearchViewModel from the navigation arguments each time the view is created. The
 * RecyclerView's CarrierSearchAdapter is built around the view model. Each emission of
 * viewModel.carriers passes its map to that adapter and reinstalls the search action on the search
 * field. Errors from the search are formatted with ErrorMessageBuilder and passed to i_2.D.
 * onObservingStarted sets the onboarding screen, chooses the title according to whether an
 * onboarding activity hosts the fragment, and wires the skip button.
 */
package com.caldavel.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import databinding.FragmentInsuranceProviderBinding

import com.google.gson.internal.i_2
import com.caldavel.fismobile.R

import app.datepicker.ErrorMessageBuilder

import extensions.navController
import extensions.navigationOf

import insurance.CarrierSearchAdapter
import insurance.InsuranceProviderFragmentArgs

import app.onboarding.OnboardingBaseFragment
import app.datepicker.FragmentClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import onboarding.OnboardingStep as OnboardingScreen

import viewmodel.CarrierSearchViewModel

class InsuranceProviderFragment : OnboardingBaseFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    private var binding: FragmentInsuranceProviderBinding? = null

    /**
     * Supplies the request limits, return direction and button title that seed the view model
     * below.
     */
    private val navArgs: InsuranceProviderFragmentArgs by navArgs()

    // Scoped to the insurance carrier navigation graph so the search screens share it
    val viewModel: CarrierSearchViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.insurance_carrier_graph)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInsuranceProviderBinding.inflate(inflater, container, false).apply {
            viewModel = this@InsuranceProviderFragment.viewModel
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Clears any earlier selection, search type and progress flag, because the view model
            // outlives this view and would otherwise show the last visit's state.
            selectedCarrier.set(null)
            activeSearchIndex = CarrierSearchViewModel.SearchType.SEARCH_CARRIER_NAME
            isSearchInProgress.set(null)
            // The pair is ordered plans first, then carriers.
            lastSearch = Pair(navArgs.maxPlansPerRequest, navArgs.maxCarriersPerRequest)
            // A return direction of 0 means no ReturnState, so state becomes null; any other
            // value, for example 5, gives ReturnState(buttonTitle, 5).
            state = navArgs.returnDirection.takeIf { it != 0 }?.let { CarrierSearchViewModel.ReturnState(navArgs.buttonTitle, it) }
        }

        binding?.insuranceCarrierList?.run {
            layoutManager = LinearLayoutManager(this@InsuranceProviderFragment.context)
            adapter = CarrierSearchAdapter(viewModel)
        }

        viewModel.carriers.observe(viewLifecycleOwner, { result ->
            val adapter = binding?.insuranceCarrierList?.adapter as CarrierSearchAdapter?
            adapter?.setData(result ?: mapOf())
            // Replaced on every emission, so the search action always holds the adapter that is
            // currently attached; that adapter is null once the binding is gone.
            binding?.searchEditText?.setOnSearchListener(InsuranceProviderSearchAction(this@InsuranceProviderFragment, adapter))
        },
            navigationOf()::showSpinner,
            navigationOf()::hideSpinner,
            { apiException -> i_2.D(this, ErrorMessageBuilder.build(navigationOf(), apiException, null, "Error during looking for drugs: ", apiException)) }
        )
    }

    override fun onObservingStarted() {
        onboardingViewModel().setCurrentScreen(OnboardingScreen.AttachInsuranceCarrier, navController())
        binding?.title?.setTitle(getString(if(isOnboardingActivity()) { R.string.insurance_provider_onboarding_title } else { R.string.insurance_provider_title }))
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener(FragmentClickListener(this@InsuranceProviderFragment, 27))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
