/*
 * Shows a direct-deposit withdrawal account form and feeds it from a view model shared through
 * Koin. onCreateView inflates the binding and attaches the view model. onViewCreated then styles
 * the title and helper text, fills the checking/savings choice, configures the account fields and
 * observes two results. The profile result builds an account view model from the loaded profile
 * and binds its properties to the fields, while the update result either opens an account
 * validation dialog or navigates back. Both observers show and hide the spinner and report errors
 * through the same message builder, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.caldavel.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment

import app.screens.PasswordVisibilityFocusListener as EditTextFocusListener

import app.common.NavigationHelper
import app.common.PartialMaskTransformation
import app.common.bind

import app.datepicker.ErrorMessageBuilder
import app.accountactivity3.AccountUtils as AccountTypeUtils
import app.profile.DependentsViewModel

import com.google.gson.internal.i_2

import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.profile.AccountType

import account.AccountBaseViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.util.createAccountValidationDialog

import features.FeatureFlag

import databinding.FormWithdrawalAccountBinding
import withdrawal.observeResult

class OpportunityWithdrawalAccountFragment : Fragment() {

    /**
     * Nullable because the fragment can outlive its view; every use after onCreateView goes
     * through safe calls, so a callback that arrives once the binding is cleared does nothing.
     */
    private var binding: FormWithdrawalAccountBinding? = null
    /**
     * sharedViewModel resolves the instance from the host activity scope, so fragments in the same
     * activity observe the same profile and update results.
     */
    private val viewModel: DependentsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormWithdrawalAccountBinding.inflate(inflater, container, false).apply {
            viewModel = this@OpportunityWithdrawalAccountFragment.viewModel
        }
        // The non-null assertion holds because the binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.titledLayout?.apply {
            setTitle(getString(R.string.direct_deposit_title))
            setSubtitle(getString(R.string.direct_deposit_subtitle))
        }

        binding?.helperText?.let { NavigationHelper.applyCaptionStyle(it) }

        // Account type radiobutton
        binding?.accountTypeBinding?.accountTypeView?.setValue(
            mapOf(
                getString(AccountTypeUtils.labelResId(AccountType.CHECKING)) to AccountType.CHECKING,
                getString(AccountTypeUtils.labelResId(AccountType.SAVINGS)) to AccountType.SAVINGS
            )
        )

        // Clears the hint of a field
        val noHint = { editText: EditText ->
            editText.hint = null
        }

        // Used for the routing, name, phone and confirmation fields; the account number field only
        // loses its hint and gets no mask or focus listener.
        fun setupNumericField(editText: EditText) {
            noHint(editText)
            editText.transformationMethod = PartialMaskTransformation.INSTANCE
            editText.onFocusChangeListener = EditTextFocusListener(0, editText)
        }

        // No hint in account number field
        binding?.accountDetailsBinding?.accountNumberField?.let { noHint(it) }

        // No hint, masking and focus behavior for the remaining account fields
        listOfNotNull(
            binding?.accountDetailsBinding?.routingNumberField,
            binding?.accountDetailsBinding?.nameField,
            binding?.accountDetailsBinding?.phoneField,
            binding?.accountDetailsBinding?.confirmField
        ).forEach { setupNumericField(it) }

        // Observing with viewLifecycleOwner ties these callbacks to the view rather than the
        // fragment, so they stop after onDestroyView. A null profile on success leaves the form as
        // it is.
        viewModel.profileResult.observeResult(viewLifecycleOwner,
            onSuccess = {user ->
                user?.let { profile ->
                    // Bind the loaded profile's account data to the form
                    val accountVm = AccountBaseViewModel.fromProfile(profile)
                    binding?.account = accountVm
                    // Forces the data binding to push the new account values into the views now,
                    // before the bind calls below attach each property to its field.
                    binding?.executePendingBindings()

                    accountVm.accountNumber.bind(binding?.accountDetailsBinding?.accountNumberField)
                    accountVm.routingNumber.bind(binding?.accountDetailsBinding?.routingNumberField)
                    accountVm.bankName.bind(binding?.accountDetailsBinding?.nameField)
                    accountVm.accountHolder.bind(binding?.accountDetailsBinding?.phoneField)
                    accountVm.confirmation.bind(binding?.accountDetailsBinding?.confirmField)
                }
            },
            onLoading = NavigationHelper.asBaseFragment(this)::showSpinner,
            onComplete = NavigationHelper.asBaseFragment(this)::hideSpinner,
            onError = { e ->
                i_2.D(
                    this,
                    ErrorMessageBuilder.build(NavigationHelper.asBaseFragment(this), e, null, "Error loading user: ", e)
                )
            }
        )

        // Same spinner and error handling as the profile result. A null updated profile on success
        // neither shows a dialog nor navigates back.
        viewModel.updateResult.observeResult(viewLifecycleOwner,
            onSuccess = { user ->
                user?.let { updatedProfile ->

                    val isFeatureEnabled = viewModel.featureFlags.isEnabled(FeatureFlag.UpdateDirectDepositInfo)

                    // If feature flag is enabled and profile is eligible for direct deposit, show the dialog
                    if (isFeatureEnabled && AccountTypeUtils.isDirectDepositEligible(updatedProfile)) {
                        // The dialog receives an action built from this fragment, and unlike the
                        // else branch this path does not navigate back itself.
                        NavigationHelper.asBaseFragment(this).showDialog(
                            createAccountValidationDialog(
                                requireContext(),
                                OpportunityWithdrawalAccountAction(this)
                            ),
                            isFullWidth = true
                        )
                    } else {
                        // In all other cases no popup
                        NavigationHelper.navigateBack(this)
                    }
                }
            },
            onLoading = NavigationHelper.asBaseFragment(this)::showSpinner,
            onComplete = NavigationHelper.asBaseFragment(this)::hideSpinner,
            onError = { e ->
                i_2.D(
                    this,
                    ErrorMessageBuilder.build(
                        NavigationHelper.asBaseFragment(this),
                        e,
                        null,
                        "Error during updating an employee profile: ",
                        e
                    )
                )
            }
        )
    }

    override fun onDestroyView() {
        // Releases the binding so the destroyed layout's views are not held until the next
        // onCreateView.
        binding = null
        super.onDestroyView()
    }
}
