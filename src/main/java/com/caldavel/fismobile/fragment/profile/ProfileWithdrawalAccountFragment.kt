/*
 * Collects a direct-deposit bank account (account type, holder name, and routing and account
 * numbers each entered twice) through inputs bound to profileUserViewModel.profileModel. Outside
 * onboarding, results from dependentsViewModel reach onProfileFetched, which sets the
 * reimbursement method and then shows a validation dialog, returns to the edit-profile screen or
 * goes home. During onboarding, observeOnboardingResults advances the onboarding flow instead, and
 * onObservingStarted restyles the screen. A back press pops to the reimbursement method selector.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.caldavel.fismobile.fragment.profile

import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.accountactivity3.AccountUtils
import app.common.FieldBindingHelper
import app.common.NavigationHelper
import app.common.PartialMaskTransformation
import app.datepicker.ErrorMessageBuilder
import app.onboarding.OnboardingBaseFragment
import app.profile.DependentsViewModel
import app.profile.EditProfileViewModel
import app.profile.ProfileUserViewModel
import app.profile.ui.ProfileWithdrawalActivityProvider
import app.screens.PasswordVisibilityFocusListener
import app.ui.listeners.DispatchingClickListener
import app.util.createAccountValidationDialog
import databinding.FormWithdrawalAccountBinding
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import features.FeatureFlag
import di.ViewModelResolver
import di.ViewModelResolver as LifecycleViewModelResolver

class ProfileWithdrawalAccountFragment : OnboardingBaseFragment() {
    /**
     * Resolved on first access, so the navigation destination at that moment picks the second
     * argument: ProfileWithdrawalGraphNavigation on the onboarding graph,
     * ProfileWithdrawalActivityProvider anywhere else.
     */
    private val viewModel: EditProfileViewModel by lazy {
        ViewModelResolver.resolve(
            this,
            EditProfileViewModel::class,
            when (NavigationHelper.currentDestinationId(this)) {
                R.id.onboarding_graph -> ProfileWithdrawalGraphNavigation(this)
                else -> ProfileWithdrawalActivityProvider(this)
            },
            null
        )
    }

    /**
     * The lambda supplies the hosting activity as the ViewModelStoreOwner, so this fragment's
     * lifetime does not scope this model.
     */
    val dependentsViewModel: DependentsViewModel by lazy {
        ViewModelResolver.resolve(this, DependentsViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * The parameter lambda reads dependentsViewModel.profileUser, so the first access here also
     * creates dependentsViewModel.
     */
    private val profileUserViewModel: ProfileUserViewModel by lazy {
        LifecycleViewModelResolver.resolve(this, ProfileUserViewModel::class, null) {
            ViewModelResolver.parametersOf(dependentsViewModel.profileUser)
        }
    }

    /**
     * All uses go through safe calls, so work that runs after onDestroyView has cleared this does
     * nothing.
     */
    private var binding: FormWithdrawalAccountBinding? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance but registered again for each view in onCreateView.
        // Calling remove() before popping stops this callback from catching later presses. The
        // false argument keeps the selector destination on the back stack.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                findNavController().popBackStack(R.id.fragment_reimbursement_method_selector, false)
            }
        }

        AnalyticsTracker.track(
            NavigationHelper.requireBaseFragment(this).analyticsScope,
            AnalyticsEvents.DISBURSEMENT_PAYROLL_CARD_VIEW
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registering against viewLifecycleOwner detaches the callback when the view is destroyed.
        backPressedCallback?.let { callback ->
            NavigationHelper.requireBaseFragment(this).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
        return FormWithdrawalAccountBinding.inflate(inflater, container, false)
            .also {
                binding = it
                // The data binding variables are set before the root is returned, so layout
                // expressions see both models from the first bind.
                it.accountModel = profileUserViewModel.profileModel
                it.dependentsModel = dependentsViewModel
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Maps each displayed label to its enum value. The labels are listed in order, checking
        // first and savings second.
        binding?.accountTypeSection?.accountTypeView?.setValue(
            mapOf(
                getString(AccountUtils.labelResId(AccountType.CHECKING)) to AccountType.CHECKING,
                getString(AccountUtils.labelResId(AccountType.SAVINGS)) to AccountType.SAVINGS
            )
        )

        // Masks only the four routing and account number inputs. The holder name input is left
        // out, so it shows as typed.
        binding?.bankDetailsSection?.apply {
            listOf(
                routingNumberInput,
                routingNumberConfirmInput,
                accountNumberInput,
                accountNumberConfirmInput
            ).forEach { editText ->
                editText.transformationMethod = PartialMaskTransformation.instance
                editText.onFocusChangeListener = PasswordVisibilityFocusListener(editText, 2)
            }
        }

        // Each model field is bound to its input. If the binding is null, null is passed in place
        // of a view.
        val accountModel = profileUserViewModel.profileModel
        FieldBindingHelper.bind(accountModel.holderName, binding?.bankDetailsSection?.holderNameInput)
        FieldBindingHelper.bind(accountModel.routingNumber, binding?.bankDetailsSection?.routingNumberInput)
        FieldBindingHelper.bind(accountModel.routingNumberConfirm, binding?.bankDetailsSection?.routingNumberConfirmInput)
        FieldBindingHelper.bind(accountModel.accountNumber, binding?.bankDetailsSection?.accountNumberInput)
        FieldBindingHelper.bind(accountModel.accountNumberConfirm, binding?.bankDetailsSection?.accountNumberConfirmInput)

        // During onboarding the results are observed in observeOnboardingResults() instead
        if (!isOnboardingActivity) {
            // The arguments are the handlers for success, loading start, loading end and an
            // ApiException, in that order.
            dependentsViewModel.results.observe(
                viewLifecycleOwner, ::onProfileFetched,
                NavigationHelper.requireBaseFragment(this)::showSpinner,
                NavigationHelper.requireBaseFragment(this)::hideSpinner,
                ::onUpdateEmployeeError
            )
        }

        binding?.titledLayout?.setOnHelpExpanded {
            AnalyticsTracker.track(
                NavigationHelper.requireBaseFragment(this).analyticsScope,
                AnalyticsEvents.PEOPLE_WITHDRAW_VIEW_HELPER_SHOW
            )
        }
    }

    /**
     * On the onboarding path, a non-null profile user moves onboarding forward with this
     * fragment's navigation arguments. A null result is ignored.
     */
    override fun observeOnboardingResults() {
        dependentsViewModel.results.observe(
            viewLifecycleOwner,
            { profileUser: ProfileUser? ->
                if (profileUser != null) {
                    onboardingViewModel.proceed(NavigationHelper.argsOf(this))
                }
            },
            NavigationHelper.requireBaseFragment(this)::showSpinner,
            NavigationHelper.requireBaseFragment(this)::hideSpinner,
            ::onUpdateEmployeeError
        )
    }

    /**
     * Sets the form to direct deposit, swaps in the onboarding title and subtitle, hides the
     * example account view and shows the skip button.
     */
    override fun onObservingStarted() {
        viewModel.form.reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT
        binding?.titledLayout?.title = getString(R.string.onboarding_direct_deposit_title)
        binding?.titledLayout?.subtitle = getString(R.string.onboarding_direct_deposit_subtitle)
        binding?.root?.findViewById<View>(R.id.example_account_information)?.let {
            NavigationHelper.setVisibility(it, false)
        }
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener(DispatchingClickListener(4, this@ProfileWithdrawalAccountFragment))
        }
        // The submit button is relabelled for onboarding.
        binding?.submitButton?.text = getString(R.string.submit)
    }

    /**
     * A null profile user leaves the form and navigation unchanged.
     */
    private fun onProfileFetched(profileUser: ProfileUser?) {
        if (profileUser != null) {
            viewModel.form.run {
                reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT

            }
            when {
                // Checked first: when the feature flag is on and the user is eligible, the
                // validation dialog is shown, and neither navigation branch below runs.
                dependentsViewModel.featureFlags.isEnabled(FeatureFlag.DirectDepositBankAccountValidation) && AccountUtils.isDirectDepositEligible(profileUser) -> {
                    NavigationHelper.requireBaseFragment(this).safeShowDialog(
                        requireContext().createAccountValidationDialog(ProfileWithdrawalAccountAction(this)),
                        true
                    )
                }

                // If edit_profile_fragment is on the back stack, the app pops back to it and keeps
                // it. Otherwise it navigates to home_fragment.
                NavigationHelper.hasDestination(this, R.id.edit_profile_fragment) -> {
                    findNavController().popBackStack(R.id.edit_profile_fragment, false)
                }

                else -> NavigationHelper.navigateTo(R.id.home_fragment, this, false)
            }
        }
    }

    /**
     * The message is built from the base fragment, the exception and a fixed prefix, with the
     * exception passed again as the last argument.
     */
    private fun onUpdateEmployeeError(apiException: ApiException) {
        i_2.D(
            this,
            ErrorMessageBuilder.build(
                NavigationHelper.requireBaseFragment(this),
                apiException,
                null,
                "Error during updating an employee profile: ",
                apiException
            )
        )
    }

    /**
     * Drops the back callback and the binding before the superclass tears the view down, so the
     * binding never outlives the view it belongs to.
     */
    override fun onDestroyView() {
        backPressedCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
