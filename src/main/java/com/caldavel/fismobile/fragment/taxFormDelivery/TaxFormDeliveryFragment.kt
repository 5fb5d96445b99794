/*
 * Lets the user pick how tax forms are delivered, email or paper, from a grid of single-selection
 * checked buttons. The pick is written to the TaxFormsModel scoped to tax_form_graph, so the
 * confirmation screen reads the same value, and a SELECTED_FORM event is sent to the navigation
 * host. Two state streams drive the rest: the types state preselects a type when only one is
 * available, and the upload state resets the shared model and opens the confirmation screen on
 * completion. Both streams show and hide the host spinner and report errors through the host.
 */
package com.caldavel.fismobile.fragment.taxFormDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.taxForm.TaxFormType
import com.caldavel.fismobile.view.GridSelectableView
import com.caldavel.fismobile.view.GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
import databinding.FragmentTaxFormDeliveryBinding
import events.EventType.SELECTED_FORM
import events.FormPayload
import helpers.showMessage
import mapping.resName
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import shared.SharedViewModel
import util.navigateTo
import util.navigationHost
import viewmodel.TaxFormsModel
import java.util.Locale
import kotlin.math.roundToInt

class TaxFormDeliveryFragment : Fragment() {
    // Scoped to the tax form navigation graph so it is shared with the confirmation screen
    private val formsModel: TaxFormsModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.tax_form_graph) })
    /**
     * Activity-scoped model, reset after a successful upload.
     */
    private val sharedViewModel: SharedViewModel by sharedViewModel()

    private var binding: FragmentTaxFormDeliveryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaxFormDeliveryBinding.inflate(inflater, container, false).also {
            it.model = formsModel
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // On tablets only, the grid width is set to the grid_buttons_layout_max_width
            // dimension, rounded to whole pixels.
            if (resources.getBoolean(R.bool.is_tablet)) {
                gridButtons.layoutParams.width =
                    resources.getDimension(com.caldavel.fismobile.R.dimen.grid_buttons_layout_max_width).roundToInt()

                gridButtons.invalidate()
            }

            // List order sets button order; a type whose resName is null is dropped by mapNotNull,
            // so the grid may hold fewer than two buttons. Labels are uppercased in the default
            // locale.
            gridButtons.setElements(listOf(TaxFormType.EMAIL, TaxFormType.PAPER).mapNotNull {
                it.resName?.let { resId ->
                    GridSelectableView.Element(
                        getString(resId).uppercase(Locale.getDefault()),
                        it,
                        CHECKED_TEXT_SINGLE_SELECTION_VIEW,
                    )
                }
            })

            gridButtons.setOnItemSelectedListener {
                // The element's value is the TaxFormType given to it when the element was built
                // above.
                formsModel.selectedType = it.value as TaxFormType

                // The payload carries the selected type as text from toString.
                navigationHost.navigationEvents().send(SELECTED_FORM, FormPayload(it.value.toString()))
            }
        }

        formsModel.formTypes.observe(viewLifecycleOwner, Observer {
            formsModel.fetchTaxFormTypes()
        })

        // On completion the shared model is reset before navigating to tax_form_confirmation.
        formsModel.uploadState.observeWith(viewLifecycleOwner, onStart = navigationHost::showSpinner,
            onFinish = navigationHost::hideSpinner, onComplete = { _ ->
            sharedViewModel.reset()

            this@TaxFormDeliveryFragment.navigateTo(R.id.tax_form_confirmation)
        }, onError = { exception ->
            showMessage("Error uploading tax form delivery method: $exception")

            navigationHost.handleError(exception)
        })

        formsModel.typesState.observeWith(viewLifecycleOwner, onStart = navigationHost::showSpinner,
            onFinish = navigationHost::hideSpinner, onComplete = { types ->
            // A single available type is preselected
            if (types != null && types.size == 1) {
                // Only the element whose value equals the sole type is checked; if no button
                // matches, nothing is checked, but the model still records the type.
                binding?.gridButtons?.run {
                    elements.find { it.value == types.first() }?.let { selectElement ->
                        setChecked(selectElement)
                    }
                }

                // For example, types = [PAPER] checks the PAPER button and sets selectedType to
                // PAPER, so the confirmation shows the mail wording.
                formsModel.selectedType = types.first()
            }
        }, onError = { exception ->
            showMessage("Error while loading tax forms data: $exception")

            navigationHost.handleError(exception)
        })

        // Starts loading the available types each time the view is created.
        formsModel.fetchTaxFormTypes()
    }

    override fun onDestroyView() {
        // Views are not held past the view lifecycle; binding stays null until the next
        // onCreateView.
        binding = null

        super.onDestroyView()
    }
}
