/*
 * Asks for an e-mail address and wires submission, both through a click dispatcher and through the
 * keyboard's done action, each given the binding, plus links to contact and terms pages. The
 * activity-scoped AuthViewModel's forgotUsernameResult observer drives the activity's spinner and
 * shows API errors. On success it shows a message, and ForgotUsernameFragmentLambda handles the
 * message's dismissal.
 */
package com.caldavel.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import app.config.chain.DialogUtils
import app.datepicker.ClickDispatcher
import app.ui.listener.DoneActionListener
import app.ui.listener.LoginLinkClickListener
import com.caldavel.fismobile.R
import databinding.FragmentForgotUsernameBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewmodel.signin.AuthViewModel

/** Sends the user id to the e-mail address the user gives; then back to sign-in. */
class ForgotUsernameFragment : Fragment() {
    /**
     * Scoped to the activity, so the instance and its result outlive this fragment and are the
     * same for any screen of that activity that asks for it.
     */
    private val loginViewModel: AuthViewModel by activityViewModel()

    private var binding: FragmentForgotUsernameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotUsernameBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = NavigationHelper.baseActivity(this)
        binding?.apply {
            // The dispatcher and the done-action listener both receive the binding, so they read
            // the typed address from the same views.
            submitButton.setOnClickListener(ClickDispatcher(7, this@ForgotUsernameFragment, this))
            emailEditText.setOnEditorActionListener(DoneActionListener(this))
            contactUs.setOnClickListener(LoginLinkClickListener(this@ForgotUsernameFragment, 0))
            termsAndConditions.setOnClickListener(LoginLinkClickListener(this@ForgotUsernameFragment, 1))
        }
        loginViewModel.forgotUsernameResult.observe(
            viewLifecycleOwner,
            {
                DialogUtils.showMessage(this, getString(R.string.forgot_username_sent)) {
                    ForgotUsernameFragmentLambda(this).invoke(it)
                }
            },
            showSpinner = activity::showSpinner,
            hideSpinner = activity::hideSpinner,
            handleError = { activity.showApiError(it, null) }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Exposes to outside code the same activity-scoped view model that this screen observes.
     */
    val loginForgotUsernameViewModel: AuthViewModel get() = loginViewModel
}
