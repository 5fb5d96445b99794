/*
 * Shows the confirmation after a statement-delivery change and sends the user to the home screen
 * on back press or when the view model's confirmation event fires. It reads the StatementViewModel
 * scoped to the statement_delivery_graph back-stack entry, so the delivery type picked on the
 * previous screen decides the message wording.
 */
package com.caldavel.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import databinding.FragmentStatementDeliveryConfirmationBinding
import com.caldavel.fismobile.repository.model.statement.StatementDeliveryType
import app.common.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import statements.StatementViewModel

class StatementDeliveryConfirmation : Fragment() {

    private var binding: FragmentStatementDeliveryConfirmationBinding? = null
    /**
     * The owner is the graph's back-stack entry, so this is the instance the delivery screen wrote
     * to; the graph must be on the back stack when the delegate is first read, or
     * getBackStackEntry throws IllegalArgumentException.
     */
    private val viewModel: StatementViewModel by viewModel(
            ownerProducer = { findNavController().getBackStackEntry(R.id.statement_delivery_graph) }
    )
    private var backPressCallback: OnBackPressedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                navigateHome()
            }
        }
        return FragmentStatementDeliveryConfirmationBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = this@StatementDeliveryConfirmation.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only ELECTRONIC gets the electronic wording; any other value, including
        // ELECTRONIC_AND_MAIL, gets the mail wording, which is then formatted into the outer
        // confirmation message.
        binding?.message?.text = getString(
                R.string.statement_delivery_confirmation_message,
                getString(
                        if (viewModel.deliveryType == StatementDeliveryType.ELECTRONIC) {
                            R.string.statement_delivery_confirmation_message_electronic
                        } else {
                            R.string.statement_delivery_confirmation_message_mail
                        }
                )
        )

        // Tied to viewLifecycleOwner, so the callback is dropped with the view; it removes itself
        // before navigating so it is not invoked again while leaving.
        NavigationHelper.config(this).onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        remove()
                        navigateHome()
                    }
                }
        )

        // Every emission sends the user home, whatever value it carries.
        viewModel.confirmationEvent.observe(viewLifecycleOwner) {
            navigateHome()
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no view references once its view is destroyed.
        binding = null
        backPressCallback?.remove()
        super.onDestroyView()
    }

    /**
     * Returns to the home screen: pops back to it when it is on the back stack, otherwise navigates to it.
     */
    private fun navigateHome() {
        val navController = findNavController()
        if (NavigationHelper.config(this).isInBackStack(R.id.home_fragment)) {
            navController.popBackStack(R.id.home_fragment, false)
        } else {
            NavigationHelper.goToFragment(this, R.id.home_fragment)
        }
    }
}
