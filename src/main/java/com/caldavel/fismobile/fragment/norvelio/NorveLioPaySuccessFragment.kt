/*
 * Shows the confirmation screen after a repayment, with the amount and a confirmation message
 * taken from a view model scoped to the activity. onCreateView builds a back-press callback that
 * navigates home, and onViewCreated registers it against the view lifecycle. onViewCreated also
 * shows the amount, observes confirmationText for the message, spinner and error logging, and then
 * launches the load. onDestroyView removes the callback and drops the binding.
 */
package com.caldavel.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.common.NavigationHelper
import app.click.ViewClickDispatcher
import app.datepicker.ErrorMessageBuilder
import databinding.FragmentOnlineRepaymentPaySuccessBinding as PaySuccessBinding
import format.CurrencyFormats
import app.norvelio.LoadConfirmationTextCoroutine
import app.norvelio.NorveLioViewModel
import com.caldavel.fismobile.R
import app.common.logError
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NorveLioPaySuccessFragment : Fragment() {

    private var binding: PaySuccessBinding? = null
    /**
     * The callback is created in onCreateView but registered only in onViewCreated, where
     * viewLifecycleOwner is available.
     */
    private var backCallback: OnBackPressedCallback? = null



    /**
     * Koin's getViewModel with the activity as ownerProducer scopes the instance to the activity,
     * so the form survives this fragment.
     */
    private val viewModel by lazy {
        getViewModel<NorveLioViewModel>(
            ownerProducer = { activity as ViewModelStoreOwner }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Back press returns to home and clears the home destination from the back stack
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback removes itself first, so a second back press during navigation is
                // not caught by it again.
                remove()
                NavigationHelper.navigateWithOptions(
                    this@NorveLioPaySuccessFragment,
                    R.id.home_fragment,
                    null
                ) { builder ->
                    builder.setPopUpTo(R.id.home_fragment, true, false)
                }
            }
        }

        // The binding is stored before form is set, and the layout reads the amount data from that
        // form.
        return PaySuccessBinding.inflate(inflater, container, false)
            .also { binding = it }
            .apply { this.form = viewModel.form }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Registering with viewLifecycleOwner limits back handling to the time this view exists.
        backCallback?.let { callback ->
            NavigationHelper.baseFragment(this)
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, callback)
        }

        binding?.amountView?.text =
            CurrencyFormats.amountFormat.format(viewModel.form.amount)

        binding?.doneButton?.setOnClickListener(ViewClickDispatcher(26, this))

        // The message is bound only while the binding is non-null, so a result that arrives after
        // onDestroyView is dropped.
        viewModel.confirmationText
            .observe(
                viewLifecycleOwner,
                { text -> binding?.messageView?.let { NavigationHelper.bindText(it, text) } },
                { NavigationHelper.baseFragment(this).showSpinner() },
                NavigationHelper.baseFragment(this)::hideSpinner,
                {
                    // Load errors are only logged, so the message view keeps whatever text it had
                    // before.
                    logError(
                        ErrorMessageBuilder.build(
                            NavigationHelper.baseFragment(this), it, null, "Error loading confirmation text: ", it
                        )
                    )
                }
            )

        // This runs in viewModelScope, so the load is not cancelled with this view. It starts
        // again each time the view is created.
        // The coroutine reads the signed-in user, which the request supplies (null was passed here).
        viewModel.confirmationText.launch(viewModel.viewModelScope) { user, _ ->
            LoadConfirmationTextCoroutine(viewModel, user)()
        }
    }


    override fun onDestroyView() {
        // This also covers the case where back was never pressed, so no callback from an earlier
        // view stays registered.
        backCallback?.remove()
        binding = null
        super.onDestroyView()
    }
}
