/*
 * Runs a form for adding a prescription to the medicine cabinet and keeps its inputs in a view
 * model that outlives the view. The form view model and the drug search view model are both bound
 * to the medicine cabinet graph's back stack entry, so a drug picked on another screen and the
 * days already typed are still present when this view is rebuilt. The save button is handed to a
 * FragmentClickListener. The add result is observed on the view lifecycle: on success the
 * participant is recorded, an analytics event is logged and the cabinet screen opens, and on
 * failure an error message is logged.
 */
package com.caldavel.fismobile.fragment.medicinecabinet

import analytics.AddPrescriptionAction
import analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import app.common.NavigationHelper.baseActivity
import app.common.logError
import app.datepicker.FragmentClickListener
import drugsearch.DrugSearchViewModel
import app.datepicker.ErrorMessageBuilder
import app.medicine.MedicineCabinetViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import databinding.FragmentAddPrescriptionBinding
import navigation.NavigationController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPrescriptionFragment : Fragment() {
    // Scoped to the medicine cabinet navigation graph's back stack entry
    val viewModel: MedicineCabinetViewModel by viewModel(null, {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })
    private val navigationController: NavigationController by sharedViewModel()
    /**
     * Bound to the same graph entry as viewModel, so screens that request it from that entry share
     * one instance with this fragment.
     */
    private val drugSearchViewModel: DrugSearchViewModel by viewModel(null, {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })
    /**
     * Set in onCreateView and cleared in onDestroyView, so each later use goes through a null-safe
     * call.
     */
    private var binding: FragmentAddPrescriptionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPrescriptionBinding.inflate(inflater, container, false).apply {
            viewModel = this@AddPrescriptionFragment.viewModel
        }
        // Not null here, because it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.expirationDate?.setOnClickListener {
            // The picker runs on the child fragment manager, so its dialog belongs to this
            // fragment rather than to the activity.
            viewModel.prescriptionForm.session.startPickerFlow(childFragmentManager) { date ->
                viewModel.prescriptionForm.expirationDate.set(date)
            }
        }
        // The drug picked in the drug search of this graph
        drugSearchViewModel.drugName.get()?.let { viewModel.prescriptionForm.drug.set(it) }
        binding?.drugButton?.setOnClickListener { NavigationHelper.navigate(this, R.id.drug_type_search_fragment) }
        // The stored days are restored before the text watcher is attached, so this setText does
        // not write the same value back to the form.
        binding?.daysInput?.setText(viewModel.prescriptionForm.days.get())
        // Each edit stores the text as a string, and a null editable stores null.
        binding?.daysInput?.doAfterTextChanged { viewModel.prescriptionForm.days.set(it?.toString()) }
        binding?.saveButton?.setOnClickListener(FragmentClickListener(this, 17))
        binding?.cancelButton?.setOnClickListener { findNavController().navigateUp() }

        viewModel.addPrescriptionResult.observeResult(
            viewLifecycleOwner,
            { participant: DrugParticipant ->
                // Handled once: the next add form opens on an empty outcome.
                viewModel.addPrescriptionResult.handled()
                viewModel.selectedParticipant.set(participant)
                // The values are read from the form at the moment of success, and the ndc is null
                // if no drug was chosen.
                baseActivity(this).analytics.logEvent(
                    AnalyticsEvents.ADD_PRESCRIPTION,
                    AddPrescriptionAction(
                        viewModel.prescriptionForm.details.identifier,
                        viewModel.prescriptionForm.drug.get()?.ndc,
                        viewModel.prescriptionForm.expirationDate.get()
                    )
                )
                navigationController.openMyCabinet()
                NavigationHelper.navigate(this, R.id.medicine_cabinet_fragment)
            },
            baseActivity(this)::showSpinner,
            // Without it the spinner shown at the start would stay over every later screen.
            onComplete = baseActivity(this)::hideSpinner,
            onError = { exception: ApiException ->
                val activity = baseActivity(this)
                logError(
                    ErrorMessageBuilder.build(activity, exception, null, "Error during adding a prescription: ", exception)
                )
            }
        )
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

}
