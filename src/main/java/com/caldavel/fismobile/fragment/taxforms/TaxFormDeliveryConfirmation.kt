/*
 * Shows the confirmation screen after a tax form delivery choice has been saved. It reads the
 * chosen type from the same TaxFormsViewModel the delivery screen uses. onCreateView builds the
 * back-press callback and the binding, onViewCreated fills the message and registers the callback
 * and the confirmation observer, and onDestroyView releases both. Pressing back leaves the whole
 * tax form flow instead of returning to the delivery choice.
 */
package com.caldavel.fismobile.fragment.taxforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.taxForm.TaxFormType
import app.common.NavigationHelper
import databinding.FragmentTaxFormDeliveryConfirmationBinding as TaxFormConfirmationBinding
import di.ViewModelResolver
import eventobservers.ConfirmationObserver
import viewmodel.TaxFormsViewModel

class TaxFormDeliveryConfirmation : Fragment() {

    private val viewModel: TaxFormsViewModel by lazy {
        ViewModelResolver.resolve(this, TaxFormsViewModel::class, {
            // the view model is scoped to the back stack entry of the tax form navigation graph
            findNavController().getBackStackEntry(R.id.tax_form_graph)
        }, null)
    }

    private var binding: TaxFormConfirmationBinding? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The callback is created enabled but is only registered in onViewCreated. A new one is
        // made with each view, so a recreated view never reuses a removed callback.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback removes itself before navigating so later back presses no longer
                // reach it; popping fragment_tax_form inclusively also drops the delivery screen
                // above it.
                remove()
                this@TaxFormDeliveryConfirmation.findNavController().popBackStack(R.id.fragment_tax_form, true)
            }
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tax_form_delivery_confirmation, container, false
        )
        binding?.viewModel = viewModel

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only PAPER gets the mail wording; every other value, including a null selection, gets
        // the electronic wording.
        binding?.messageView?.text = getString(
            R.string.tax_form_delivery_confirmation_message, if (viewModel.selectedFormType == TaxFormType.PAPER)
                getString(R.string.tax_form_delivery_confirmation_message_mail)
            else
                getString(R.string.tax_form_delivery_confirmation_message_electronic)
        )

        // Registering with viewLifecycleOwner makes the dispatcher drop the callback when the view
        // is destroyed; the explicit remove in onDestroyView covers the same case.
        backPressedCallback?.let {
            NavigationHelper.baseOf(this)
                .onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)}
        viewModel.confirmationEvents.observe(viewLifecycleOwner, ConfirmationObserver(12, this))
    }

    override fun onDestroyView() {
        binding = null

        backPressedCallback?.remove()

        super.onDestroyView()
    }
}
