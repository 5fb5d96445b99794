/*
 * Shows the bill-pay withdrawal account screen and starts the two-factor check needed before
 * editing it. A submit tap is handed to FragmentClickListener, while onNextClicked and the
 * fragment-result listener both go through updateDirectDeposit. That method checks a feature flag,
 * then asks the activity-scoped TwoFaViewModel for an update. The fragment navigates based on the
 * action that view model reports back.
 */
package com.caldavel.fismobile.fragment.billpay

import app.datepicker.FragmentClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.isUserLockedOut
import com.caldavel.fismobile.repository.model.user.TwoFaAction
import common.baseFragment
import common.navigate
import databinding.FragmentBillPayWithdrawalAccountBinding as BillPayWithdrawalAccountBinding
import withdrawal.FeatureViewModel
import features.FeatureFlag
import navigation.FragmentNavigation
import app.profile.TwoFaViewModel
import result.listenForFragmentResult
import di.ViewModelResolver

class WithdrawalAccountFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, which is why later code reaches
     * it through safe calls.
     */
    private var binding: BillPayWithdrawalAccountBinding? = null

    // Both view models are scoped to the hosting activity
    private val featureViewModel: FeatureViewModel by lazy {
        ViewModelResolver.resolve(this, FeatureViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val twoFaViewModel: TwoFaViewModel by lazy {
        ViewModelResolver.resolve(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Setting viewModel lets the layout's data bindings read from the shared feature view
        // model.
        binding = BillPayWithdrawalAccountBinding.inflate(inflater, container, false).apply {
            viewModel = featureViewModel
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so these callbacks stop when the view is destroyed
        // even though the fragment may live on. BLOCK shows the lockout message and forces logout.
        // NONE opens the edit screen directly. Any other action first sends the user to choose how
        // a code is delivered.
        twoFaViewModel.updateResult.observe(
            viewLifecycleOwner,
            onSuccess = {
                when (it) {
                    TwoFaAction.BLOCK ->
                        navigate(
                            R.id.cannot_proceed_action,
                            bundleOf(
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
                            )
                        )

                    TwoFaAction.NONE ->
                        navigate(R.id.bill_pay_edit_withdrawal_account)

                    else ->
                        navigate(R.id.payment_2fa_select_code_delivery_fragment)
                }

            },
            onShowSpinner = baseFragment()::showSpinner,
            onHideSpinner = baseFragment()::hideSpinner,
            onCanNotProceed = {
                when {
                    // Checked before the lockout test, so a 401 that is also a lockout forces
                    // logout without the lockout message.
                    it?.errorResponse?.code == 401 -> {
                        navigate(
                            R.id.cannot_proceed_action,
                            bundleOf("BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT)
                        )
                    }
                    it?.isUserLockedOut() == true -> {
                        navigate(
                            R.id.cannot_proceed_action,
                            bundleOf(
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to FragmentNavigation.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    }
                    else -> {
                        // Covers all remaining failures, including a null exception.
                        baseFragment().handleApiException(it, null)
                    }
                }
            }
        )

        binding?.btnSubmit?.setOnClickListener(FragmentClickListener(this, 6))
    }

    private fun updateDirectDeposit() {
        // When the flag is off, the user only sees an error message and no two-factor request is
        // made.
        if (featureViewModel.featureManager.isEnabled(FeatureFlag.UpdateDirectDepositInfo)) {
            twoFaViewModel.requestUpdate(R.id.bill_pay_edit_withdrawal_account)
        } else {
            baseFragment().showMessage(R.string.edit_profile_reimb_method_direct_deposit_error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so results still arrive after the view
        // is recreated. A missing restartMfaFlow key counts as false.
        listenForFragmentResult { _, bundle ->
            val restartMfaFlow =
                bundle.getBoolean("restartMfaFlow", false)

            // Defers handling until the fragment is started. The binding may still be null then,
            // so the button is reached through safe calls.
            lifecycleScope.launchWhenStarted {
                when (restartMfaFlow) {
                    true -> updateDirectDeposit()
                    // A result that does not restart the flow re-enables submit, so the user can
                    // tap it again.
                    false -> binding?.btnSubmit?.isEnabled = true

                }
            }
        }
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.viewModel = null
        binding = null
        // The binding is cleared before the superclass call, so nothing here keeps the destroyed
        // view reachable.
        super.onDestroyView()
    }

    /**
     * Public entry point that runs the same flag check and two-factor request as a restarted flow.
     */
    fun onNextClicked() = updateDirectDeposit()
    fun getViewModel(): FeatureViewModel = featureViewModel

    companion object {
        const val UNSET_ID = 0
    }
}
