/*
 * Lets the user edit their profile, using a form held in a shared edit view model and filled from
 * the shared user profile. onCreate fills the form once. onViewCreated binds inputs to form
 * fields, masks the email and phone inputs, and attaches observers for the user load, the save and
 * the two-factor check before it calls loadUser last. The refillPending flag decides whether a
 * load refills the whole form or only the reimbursement method. A fragment result asking to
 * restart the MFA flow triggers the two-factor request, whose result picks the next screen.
 */
package com.caldavel.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.caldavel.fismobile.repository.model.user.TwoFaAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.common.FieldBindingHelper as BindableValue
import app.common.MaskedPasswordTransformation
import app.common.PartialMaskTransformation
import app.common.NavigationHelper.mainHandler
import app.common.NavigationHelper.baseFragment
import app.common.NavigationHelper.requireBaseFragment
import app.common.NavigationHelper.navigate as action
import app.common.NavigationHelper.popBackStack as dismiss
import app.camera.pipeline.UiObserver
import app.profile.ui.ClickDispatcher
import app.ui.listeners.DispatchingClickListener
import app.screens.PasswordVisibilityFocusListener
import listeners.MaskFocusListener
import dialogs.showMessageDialog
import result.FragmentResultHelper.setResultListener as listen
import analytics.AnalyticsTracker
import analytics.AnalyticsEvents
import databinding.EditProfileBinding
import app.profile.DependentsViewModel
import app.profile.EditProfileViewModel
import app.profile.TwoFaViewModel
import features.FeatureFlag
import adapters.StateSpinnerAdapter
import navigation.FragmentNavigation.BackButtonAction

/**
 * The view models outlive the view, so the form state survives moving to another screen and back.
 */
class EditProfileFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView. Every use outside those two
     * methods goes through a safe call.
     */
    @JvmField var binding: EditProfileBinding? = null

    // The form is refilled from the loaded profile only for the first view of this fragment.
    private var refillPending = true

    /**
     * These view models are obtained with Koin's sharedViewModel, so they are scoped to the host
     * activity and shared with its other fragments.
     */
    val userViewModel: DependentsViewModel by sharedViewModel()
    private val editViewModel: EditProfileViewModel by sharedViewModel()
    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the form from whatever profile is already cached, before any view exists.
        editViewModel.updateFromProfile(userViewModel.profileUser, resources.getStringArray(R.array.states))

        // The result bundle's restartMfaFlow defaults to false, so a result without it starts
        // nothing.
        listen(this) { _, bundle ->
            val restartMfa = bundle.getBoolean("restartMfaFlow", false)
            // The request waits until the fragment is started. Its outcome arrives at the
            // twoFaResult observer, which navigates.
            lifecycleScope.launchWhenStarted {
                if (restartMfa) twoFaViewModel.requestUpdate(R.id.edit_profile_reimbursement_graph)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Assigning the view model and executing pending bindings makes the first layout show the
        // form values immediately.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        binding!!.viewModel = editViewModel
        binding!!.executePendingBindings()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each spinner gets its own adapter instance built from the host fragment.
        binding?.stateSpinner?.adapter = StateSpinnerAdapter(requireBaseFragment(this))
        binding?.shippingStateSpinner?.adapter = StateSpinnerAdapter(requireBaseFragment(this))

        val form = editViewModel.form
        // listOfNotNull below skips an input missing from the layout, and the bind calls receive
        // null for it.
        BindableValue.bind(form.email, binding?.emailInput, editViewModel.form)
        listOfNotNull(binding?.emailInput).forEach {
            it.hint = null
            it.transformationMethod = MaskedPasswordTransformation.INSTANCE
            it.onFocusChangeListener = MaskFocusListener(1, it)
        }

        // Both phone inputs are partially masked, and their hints are cleared like the email
        // input's.
        listOfNotNull(binding?.phoneInput, binding?.mobilePhoneInput).forEach {
            it.hint = null
            it.transformationMethod = PartialMaskTransformation.INSTANCE
            it.onFocusChangeListener = PasswordVisibilityFocusListener(it, 1)
        }

        BindableValue.bind(form.phone, binding?.phoneInput, editViewModel.form)
        BindableValue.bind(form.mobilePhone, binding?.mobilePhoneInput, editViewModel.form)
        BindableValue.bindField(form.addressLine1, binding?.addressLine1Input)
        BindableValue.bindField(form.addressLine2, binding?.addressLine2Input)
        BindableValue.bindField(form.city, binding?.cityInput)
        BindableValue.bindField(form.zip, binding?.zipInput)
        BindableValue.bindField(form.shippingAddressLine1, binding?.shippingAddressLine1Input)
        BindableValue.bindField(form.shippingAddressLine2, binding?.shippingAddressLine2Input)
        BindableValue.bindField(form.shippingCity, binding?.shippingCityInput)
        BindableValue.bindField(form.shippingZip, binding?.shippingZipInput)

        // Posting delays the full rebind until this method has returned, when every field binding
        // above is in place.
        mainHandler.post { binding?.invalidateAll() }

        editViewModel.formError.observe(viewLifecycleOwner, UiObserver(8, this))

        binding?.saveButton?.setOnClickListener(ClickDispatcher(0, this))

        // The call passes a success handler, then the host's show and hide spinner methods, then
        // an error handler. Only the first delivery for this fragment instance refills the form.
        userViewModel.userResult.observe(viewLifecycleOwner, { user ->
            // A later view (back from the reimbursement method) keeps the unsaved edits and takes
            // only the method saved there.
            if (refillPending) {
                refillPending = false
                editViewModel.updateFromProfile(userViewModel.profileUser, resources.getStringArray(R.array.states))
            }
            // A null user maps to UNSPECIFIED, so the form never holds a null method.
            editViewModel.form.reimbursementMethod = user?.reimbursementMethod ?: ReimbursementMethod.UNSPECIFIED
            // binding id of the reimbursement method property
            editViewModel.form.notifyPropertyChanged(59)
        }, baseFragment(this)::showSpinner, baseFragment(this)::hideSpinner, {
            baseFragment(this).onError(it, null)
        })

        // A successful save logs an analytics event, warns if the mobile number changed, reloads
        // the user when one was returned, then leaves the screen.
        editViewModel.saveResult.observe(viewLifecycleOwner, { user ->
            AnalyticsTracker.logEvent(baseFragment(this).analytics, AnalyticsEvents.PROFILE_UPDATED)
            binding?.executePendingBindings()
            val prevUser = userViewModel.profileUser
            val prevNum = prevUser?.mobileNumber.orEmpty().filter { it.isDigit() }
            // Only the digits of both numbers are compared, so formatting characters alone do
            // not count as a change.
            val newNum = editViewModel.form.mobilePhone.value().orEmpty().filter { it.isDigit() }
            // Example: a stored "(555) 123-4567" and an entered "555-123-4567" both reduce to
            // 5551234567, so no dialog appears.
            if (prevNum != newNum) {
                showMessageDialog(this,
                        R.string.personal_info_mob_number_update,
                        R.string.personal_info_mob_number_header_update)
            }

            if (user != null) {
                // Only a non-null returned user triggers the reload.
                userViewModel.loadUser()
            }

            // The screen is popped back whether or not the dialog was shown or the user reloaded.
            dismiss(this)
        }, baseFragment(this)::showSpinner, baseFragment(this)::hideSpinner, {
            requireBaseFragment(this).onError(it, null)
            com.google.gson.internal.i_2.D(this, "Error while loading user: $it")
        })

        // Decides the next screen from the two-factor check that the restartMfaFlow result
        // requested.
        twoFaViewModel.twoFaResult.observe(viewLifecycleOwner, { twoFaAction ->
            when (twoFaAction) {
                // Restricted users see the cannot-proceed screen, where back only closes that
                // screen.
                TwoFaAction.RESTRICT -> {
                    val args = bundleOf(
                            "BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT
                    )
                    action(this, R.id.cannot_proceed_action, args)
                }
                // A blocked account gets the locked-out message, and going back forces a logout.
                TwoFaAction.BLOCK -> {
                    val args = bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
                    action(this, R.id.cannot_proceed_action, args)
                }
                TwoFaAction.NONE -> {
                    // With no two-factor step needed, the user goes straight to choosing a
                    // reimbursement method.
                    action(this, R.id.select_reimb_method)
                }
                else -> {
                    // Any other action runs the two-factor graph first.
                    action(this, R.id.two_fa_graph_action)
                }
            }
        }, baseFragment(this)::showSpinner, baseFragment(this)::hideSpinner, {
            val errorMessage = "Error while updating user profile: $it"
            com.google.gson.internal.i_2.D(this, errorMessage)

            val errorResponse = it?.errorResponse
            // A 401 response forces a logout without a message. The next check sends the
            // locked-out message instead, and any other error goes to the host's generic handler.
            if (it != null && errorResponse?.code == 401) {
                val args = bundleOf(
                    "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                )
                action(
                    this,
                    R.id.cannot_proceed_action,
                    args
                )
            } else if (it != null && com.google.gson.internal.i_2.A(it)) {
                val args = bundleOf(
                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
                action(this, R.id.cannot_proceed_action, args)
            } else {
                baseFragment(this).onError(it, null)
            }
        })

        // Example: a blank phone, a blank email and a null mobile number give false, which hides
        // the direct-deposit arrow.
        val user = userViewModel.profileUser
        // at least one way to contact the user is filled in
        val profileCompleted = !(user.phone.isBlank() && user.email.isBlank() && user.mobileNumber.isNullOrBlank())

        binding?.directDepositContainer?.setOnClickListener(DispatchingClickListener(3, this))
        // The arrow needs both a completed profile and the update flag. The section's visibility
        // depends only on the view flag.
        binding?.directDepositContainer?.setArrowVisible(profileCompleted && userViewModel.features.isEnabled(FeatureFlag.UpdateDirectDepositInfo))
        binding?.directDepositSection?.visibility = if (userViewModel.features.isEnabled(FeatureFlag.ViewDirectDepositInfo)) View.VISIBLE else View.GONE

        // Loading comes after every observer is attached, so the result reaches the handlers
        // above.
        userViewModel.loadUser()
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.viewModel = null
        // Dropping the reference lets the destroyed view hierarchy be collected. Later binding
        // calls then do nothing.
        binding = null
        super.onDestroyView()
    }

    /** The form's view model, as the save button's dispatcher reads it. */
    val viewModel get() = editViewModel

    /**
     * Exposes the shared two-factor view model through a lazy that resolves it on first access.
     */
    @JvmField val twoFaViewModelLazy = lazy { twoFaViewModel }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
