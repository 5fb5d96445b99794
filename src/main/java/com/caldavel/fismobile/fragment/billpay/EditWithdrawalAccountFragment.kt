/*
 * Shows the bill-pay withdrawal account form and keeps its inputs tied to the withdrawal view
 * model's account fields, with the profile view model bound to the same layout. The binding and
 * the back-press callback are created in onCreateView. The callback is registered and the fields
 * are wired in onViewCreated, and both are released in onDestroyView, so any code that touches the
 * views must run between those two points. A non-null profile result is stored on the withdrawal
 * view model, tracked, and followed by a pop back to the withdrawal account destination, the same
 * place the back button leads.
 */
package com.caldavel.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import app.accountactivity3.AccountUtils as AccountTypeLabels
import app.common.FieldBindingHelper as FormField
import app.common.PartialMaskTransformation
import common.baseActivity
import common.navController
import app.datepicker.ErrorMessageBuilder
import app.profile.DependentsViewModel
import app.screens.PasswordVisibilityFocusListener
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import di.ViewModelResolver
import withdrawal.FeatureViewModel
import databinding.FormWithdrawalAccountBinding
import withdrawal.observe

class EditWithdrawalAccountFragment : Fragment() {

    // Both view models are shared with the hosting activity
    private val withdrawalViewModel: FeatureViewModel by lazy {
        // The lazy lambda casts the activity, so the first access must happen while the fragment
        // is attached; a null activity would make the cast throw.
        ViewModelResolver.resolve(this, FeatureViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private val profileViewModel: DependentsViewModel by lazy {
        ViewModelResolver.resolve(this, DependentsViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Holds a value only between onCreateView and onDestroyView, which is why every later use goes
     * through a safe call.
     */
    private var binding: FormWithdrawalAccountBinding? = null
    private var backPressCallback: OnBackPressedCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs once per fragment creation, not each time the view is rebuilt.
        val navController = baseActivity.navController
        AnalyticsTracker.track(navController, AnalyticsEvents.WITHDRAWAL_ACCOUNT_OPENED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is enabled from the start and removes itself on first use, so a second back
        // press falls through to the dispatcher's other handlers. The false argument to
        // popBackStack keeps bill_pay_withdrawal_account itself on the stack.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this.remove()
                findNavController().popBackStack(R.id.bill_pay_withdrawal_account, false)
            }
        }
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        return DataBindingUtil.inflate<FormWithdrawalAccountBinding>(
            inflater,
            R.layout.form_withdrawal_account,
            container,
            false
        ).also {
            binding = it
            it.accountViewModel = withdrawalViewModel.accountViewModel
            it.profileViewModel = profileViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner stops it from outliving the view; onDestroyView
        // also removes it explicitly.
        backPressCallback?.let { baseActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }

        // The loading callbacks show and hide the activity's spinner around the profile request.
        profileViewModel.profileResult.observe(
            viewLifecycleOwner,
            onSuccess = { profile: ProfileUser? ->
                if (profile != null) {
                    // A null success value is ignored, so the screen stays open and no event is
                    // tracked.
                    withdrawalViewModel.profileUser = profile
                    val navController = baseActivity.navController
                    AnalyticsTracker.track(navController, AnalyticsEvents.WITHDRAWAL_PROFILE_LOADED)
                    findNavController().popBackStack(R.id.bill_pay_withdrawal_account, false)
                }
            },
            onLoading = baseActivity::showSpinner,
            onLoadingFinished = baseActivity::hideSpinner,
            onError = { error: ApiException ->
                i_2.D(
                    this,
                    ErrorMessageBuilder.build(
                        baseActivity,
                        error,
                        null,
                        "Error during updating an employee profile: ",
                        error
                    )
                )
            }
        )

        binding?.titledLayout?.setTitle(getString(R.string.bill_pay_withdrawal_account_title))
        // The selector gets two entries, each mapping a localized label to its AccountType.
        binding?.accountType?.typeSelector?.setValue(
            mapOf(
                getString(AccountTypeLabels.labelRes(AccountType.CHECKING)) to AccountType.CHECKING,
                getString(AccountTypeLabels.labelRes(AccountType.SAVINGS)) to AccountType.SAVINGS
            )
        )

        // filterNotNull drops inputs missing from the layout. Only these four fields get the
        // partial mask and a focus listener; the account name input stays unmasked.
        binding?.accountFields?.apply {
            listOf(
                routingInput,
                accountNumberInput,
                confirmInput,
                bankNameInput
            )
                .filterNotNull()
                .forEach {
                    it.transformationMethod = PartialMaskTransformation.instance
                    it.onFocusChangeListener = PasswordVisibilityFocusListener(it)
                }
        }
        withdrawalViewModel.accountViewModel.apply {
            // Each pair links a view model field to its input; when the binding has been cleared,
            // a null view is passed.
            FormField.bind(accountName, binding?.accountFields?.accountNameInput)
            FormField.bind(routingNumber, binding?.accountFields?.routingInput)
            FormField.bind(accountNumber, binding?.accountFields?.accountNumberInput)
            FormField.bind(confirmAccountNumber, binding?.accountFields?.confirmInput)
            FormField.bind(bankName, binding?.accountFields?.bankNameInput)
        }
        // Each selection is written straight into the accountType value, so the view model always
        // holds the latest choice.
        binding?.accountType?.typeSelector
            ?.setOnSelectedListener {
                withdrawalViewModel.accountViewModel.accountType.value =
                    it
            }

    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        binding = null
        backPressCallback?.remove()
        super.onDestroyView()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
