/*
 * Shows the confirmation screen after a delivery method is chosen, wording its message by the type
 * held in the TaxFormsModel scoped to tax_form_graph, which it shares with the delivery screen. A
 * back press and the model's close event both pop the back stack through fragment_tax_form,
 * inclusive. The back callback is created in onCreateView, registered in onViewCreated and removed
 * in onDestroyView along with the binding.
 */
package com.caldavel.fismobile.fragment.taxFormDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.taxForm.TaxFormType
import databinding.FragmentTaxFormDeliveryConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigationHost
import viewmodel.TaxFormsModel

class TaxFormDeliveryConfirmation : Fragment() {
    // Scoped to the tax form navigation graph so it is shared with the delivery screen
    private val formsModel: TaxFormsModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.tax_form_graph) })

    private var binding: FragmentTaxFormDeliveryConfirmationBinding? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created enabled, but it has no effect until it is added to the dispatcher in
        // onViewCreated.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Detaches itself before navigating so it does not handle another back press for
                // this screen.
                remove()

                // Inclusive pop: fragment_tax_form and every destination above it leave the back
                // stack.
                findNavController().popBackStack(R.id.fragment_tax_form, true)
            }
        }

        binding = FragmentTaxFormDeliveryConfirmationBinding.inflate(inflater, container, false).also {
            it.model = formsModel
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PAPER gets the mail wording; any other type falls to the electronic wording.
        val messageString = when (formsModel.selectedType) {
            TaxFormType.PAPER -> getString(R.string.tax_form_delivery_confirmation_message_mail)

            else -> getString(R.string.tax_form_delivery_confirmation_message_electronic)
        }

        // The chosen phrase fills the format argument of the outer confirmation string.
        binding?.messageText?.text = getString(R.string.tax_form_delivery_confirmation_message, messageString)

        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        backPressedCallback?.let { callback ->
            navigationHost.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }

        // The event's payload is ignored; any emission leaves the screen the same way as back.
        formsModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack(R.id.fragment_tax_form, true)
        }
    }

    override fun onDestroyView() {
        // Views are not held past the view lifecycle; binding stays null until the next
        // onCreateView.
        binding = null

        backPressedCallback?.remove()

        super.onDestroyView()
    }
}
