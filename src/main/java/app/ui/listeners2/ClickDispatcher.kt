/*
 * Routes clicks from many screens and widgets through one OnClickListener class: actionId picks a
 * branch, and target is cast to the type that branch expects. A mismatched target throws
 * ClassCastException at the cast. Any id outside 0 to 15 treats target as a RecyclerAdapter. Most
 * branches forward to a callback on the target, to navigateTo or popBackStackTo, or to view show
 * and hide helpers. The two-factor branch chooses between verifying a typed code and launching a
 * new send-code continuation.
 */
package app.ui.listeners2

import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import app.account.ui.BasePasswordFragment
import app.profile.SendCodeContinuation

import com.caldavel.fismobile.R
import com.caldavel.fismobile.activity.ActivityLogin
import com.caldavel.fismobile.activity.ActivityMain
import com.caldavel.fismobile.fragment.account.HistoricalStatementsFragment
import com.caldavel.fismobile.fragment.signup.UnableToRegisterFragment
import com.caldavel.fismobile.fragment.statement.StatementFragment
import com.caldavel.fismobile.fragment.statement.StatementDeliveryFragment as StatementsDeliveryPreferenceFragment
import com.caldavel.fismobile.fragment.taxforms.TaxFormDeliveryFragment as TaxFormsDeliveryPreferenceFragment
import com.caldavel.fismobile.fragment.taxforms.TaxFormsFragment
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.statement.StatementDeliveryType
import com.caldavel.fismobile.repository.model.taxForm.TaxFormType
import com.caldavel.fismobile.view.ConfirmationCodeEditView
import com.caldavel.fismobile.view.GridSelectableView

import actions.ActionHandler
import adapter.RecyclerAdapter
import datepicker.DatePickerHolder
import extensions.activityOf
import extensions.currentActivity
import extensions.hideView
import extensions.navigateTo
import extensions.popBackStackTo
import extensions.showView
import header.HeaderView
import header.NextButtonView
import header.PrevButtonView
import titledlayout.TitledLayoutView
import viewmodel.signin.AuthViewModel
import twofactor.TwoFaConfirmationFragment

/**
 * Needed for the cast to a function type in the grid element branch, which cannot be checked at
 * runtime.
 */
@Suppress("UNCHECKED_CAST")
class ClickDispatcher(@JvmField val actionId: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
           0 -> { // UnableToRegisterFragment
               target as UnableToRegisterFragment
               // Missing arguments, a missing key, or any other enum value all fall through to the
               // activity's back press.
               if (target.arguments?.getSerializable("BACK_BUTTON_ACTION") == UnableToRegisterFragment.UnableToRegisterAction.SIGN_UP_FRAGMENT) {
                   popBackStackTo(
                       R.id.sign_up_fragment,
                       target,
                       false
                   )
               } else {
                   target.activity?.onBackPressed()
               }
           }
            1 -> { //StatementFragment
                target as StatementFragment
                // lastRequestId only decides whether a Bundle is built, and its value is never
                // stored; when it is null, navigation gets no arguments.
                navigateTo(
                    target,
                    R.id.historical_statements_fragment,
                    target.lastRequestId?.let {
                        Bundle().apply {
                            // The !! throws if the fragment's arguments lack an Account under
                            // ACCOUNT_KEY.
                            putString("flexAccountId", target.requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!.flexAccountId)
                            putInt("spinnerPosition", HistoricalStatementsFragment.DEFAULT_POSITION)
                        }
                    }
                )
            }
           2 -> { // StatementsDeliveryPreferenceFragment
                target as StatementsDeliveryPreferenceFragment
                target.setDeliveryType(StatementDeliveryType.ELECTRONIC)
            }
           3 -> { // TaxFormsDeliveryPreferenceFragment
                target as TaxFormsDeliveryPreferenceFragment
                target.setDeliveryType(TaxFormType.EMAIL)
            }
           4 -> { //TaxFormsFragment
                target as TaxFormsFragment
                // A null spinnerPosition skips the Bundle entirely, so the historical screen opens
                // without an account id or position.
                navigateTo(
                    target,
                    R.id.historical_tax_forms_fragment,
                    target.spinnerPosition?.let { position ->
                        Bundle().apply {
                            // The account comes from the shared selectedAccount on
                            // TaxFormsFragment, not from this fragment's arguments.
                            putString("flexAccountId", TaxFormsFragment.selectedAccount.flexAccountId)
                            putInt("spinnerPosition", position.toInt())
                        }
                    }
                )
            }
            5 -> { // TwoFaConfirmationFragment
                target as TwoFaConfirmationFragment
                // Inside these two activities, password-recovery and reset-questions flows treat
                // the click as verification of the typed code and return without sending a new
                // one; onCodeVerified follows a verified code. Every other case launches a
                // send-code continuation in the view model's scope.
                if (currentActivity(target) is ActivityLogin || currentActivity(target) is ActivityMain) {
                    if (target.authViewModel.flowType.let { it == AuthViewModel.MfaFlowType.PASSWORD_RECOVERY || it == AuthViewModel.MfaFlowType.RESET_QUESTIONS_RESET_PASSWORD }) {
                        target.authViewModel.verificationCode.set(target.viewModel.verificationState.codeValue.get())
                        target.viewModel.verifyCode()
                        return
                    }
                }
                val twoFaViewModel = target.viewModel
                // Tying the launch to viewModelScope means the send-code work is cancelled when
                // the view model is cleared.
                val scope = twoFaViewModel.viewModelScope
                twoFaViewModel.launcher.launch(scope, SendCodeContinuation(twoFaViewModel, null))
            }
            6 -> {  // BasePasswordFragment
                target as BasePasswordFragment
                navigateTo(
                    target,
                    R.id.login_problems_fragment
                )
            }
            7 -> { // TitledLayoutView
                target as TitledLayoutView
                // The help toggle is skipped only when the state equals the expected one and the
                // text is null or blank.
                if (target.currentState != target.expectedState || !target.text.isNullOrBlank()) {
                    // A missing container counts as collapsed, so onHelpShow still fires even
                    // though no visibility can be set.
                    val isExpanded = target.getTitledLayoutHelpContainer()?.visibility == View.VISIBLE
                    // The callback runs before the visibility flips, so it observes the old state;
                    // for example, a VISIBLE container calls onHelpHide and then becomes GONE.
                    val callback = if (!isExpanded) target.onHelpShow else target.onHelpHide
                    callback?.invoke()
                    target.getTitledLayoutHelpContainer()?.visibility = if (isExpanded) View.GONE else View.VISIBLE
                }
            }
            8 -> { // ConfirmationCodeEditView
                target as ConfirmationCodeEditView
                target.inputView.apply {
                    // Focus is taken first so the soft keyboard opens for this input view.
                    requestFocus()
                    activityOf(this).showSoftwareKeyboard(this)
                }
            }
            9 -> { // GridSelectableView
                target as (GridSelectableView.Element) -> Unit
                // Clicks on views whose tag is not an Element are dropped silently.
                if (view.tag is GridSelectableView.Element) {
                    target.invoke(view.tag as GridSelectableView.Element)
                }
            }
            10 -> { // GridSelectableView.SelectableItem
                target as GridSelectableView.Item
                // The clicked view is passed through unchanged, and a null listener makes the
                // click a no-op.
                target.clickListener?.onClick(view)
            }
            11 -> {// ActionHandler
                target as ActionHandler
                target.perform()
            }
            12 -> {// NextButtonView
                target as NextButtonView
                target.onNextClick.invoke()
            }
            13 -> {// PrevButtonView
                target as PrevButtonView
                target.onPrevClick.invoke()
            }
            14 -> {// HeaderView
                target as HeaderView
                target.onHeaderClick.invoke()
            }
            15 -> {// DatePickerHolder
                target as DatePickerHolder
                // Swaps the container view for the picker view so the picker takes its place.
                hideView(target.containerView)
                showView(target.pickerView)
            }
            else -> { // RecyclerAdapter
                target as RecyclerAdapter
                // The flag is set before reload so that the reload already sees the expanded
                // state.
                target.expanded = true
                target.reload()
            }
        }
    }
}
