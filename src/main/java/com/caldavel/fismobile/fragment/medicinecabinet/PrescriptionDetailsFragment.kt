/*
 * Shows a prescription's details in a layout bound to a view model owned by the medicine cabinet
 * navigation graph, so every screen in that graph shares one instance. onCreateView keeps the
 * binding; onViewCreated wires the settings, details and remove buttons and observes the remove
 * result. A successful removal is tracked in analytics and returns to the medicine cabinet screen,
 * while a failure hands a built error message to a helper.
 */
package com.caldavel.fismobile.fragment.medicinecabinet

import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.click.ClickDispatcher
import app.click.ViewClickDispatcher
import app.onboarding.OnboardingBaseFragment
import com.caldavel.fismobile.R
import common.baseActivity
import common.hide
import common.navigateTo
import databinding.FragmentPrescriptionDetailsBinding
import app.datepicker.ErrorMessageBuilder
import app.medicine.MedicineCabinetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrescriptionDetailsFragment : OnboardingBaseFragment() {

    private var binding: FragmentPrescriptionDetailsBinding? = null

    /**
     * Resolved lazily on first access of viewModel; the owner is the medicine cabinet graph's
     * back-stack entry, so getBackStackEntry throws IllegalArgumentException if this fragment is
     * shown outside that graph.
     */
    private val viewModelLazy: Lazy<MedicineCabinetViewModel> = viewModel<MedicineCabinetViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) }
    )

    val viewModel: MedicineCabinetViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment framework adds the returned root
        // itself.
        val binding: FragmentPrescriptionDetailsBinding =
            FragmentPrescriptionDetailsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.settingsButton?.setOnClickListener {
            navigate(
                NavigationGraphDirections.ActionPrescriptionDetailsToSettings(
                    settingsMode = "prescriptionList"
                )
            )
        }
        binding?.detailsButton?.setOnClickListener(ViewClickDispatcher(21, this))
        binding?.removeButton?.setOnClickListener(ClickDispatcher(17, this))
        // Tied to viewLifecycleOwner rather than the fragment, since the fragment can outlive its
        // view.
        viewModel.removeResult.observe(
            viewLifecycleOwner,
            onStart = baseActivity::showSpinner,
            // Without it the spinner shown at the start would stay over every later screen.
            onFinish = baseActivity::hideSpinner,
            onSuccess = {
                baseActivity.analyticsTracker.track(AnalyticsEvents.PRESCRIPTION_REMOVED)
                navigateTo(R.id.medicine_cabinet_fragment)
            },
            onError = {
                com.google.gson.internal.i_2.D(
                    this,
                    ErrorMessageBuilder.build(
                        baseActivity,
                        it,
                        null,
                        "Error during removing prescription: ",
                        it
                    )
                )
            }
        )
    }

    override fun onObservingStarted() {
        binding?.removeButton?.hide()
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.viewModel = null
        // Cleared after the view-model link, so later safe calls such as the one in
        // onObservingStarted find no binding.
        binding = null
        super.onDestroyView()
    }

    internal companion object {
        private const val DEFAULT_CODE = 0
    }
}
