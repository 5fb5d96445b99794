/*
 * Offers the reimbursement methods in a single-selection grid and checks the one already on the
 * view model's form. A new pick reaches the form through selectMethod. Direct deposit first goes
 * through a notice dialog whose action handles the pick; every other method is applied at once.
 * The save button is handed to a ClickDispatcher, and when saveRequest delivers its event the
 * screen navigates up. Which store owns the form depends on whether the edit-profile reimbursement
 * graph is on the back stack, so the form can be shared with the other screens of that graph.
 */
package com.caldavel.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.accountactivity3.ReimbursementMethodLabels
import app.common.NavigationHelper
import app.common.logError
import app.config.chain.DialogUtils
import app.datepicker.ErrorMessageBuilder
import app.profile.EditProfileViewModel
import app.profile.ui.ClickDispatcher
import app.profile.ui.ReimbursementActivityProvider
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.caldavel.fismobile.view.GridSelectableView
import databinding.FragmentReimbursementMethodSelectorBinding
import features.FeatureFlags
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * How reimbursements are paid. The choice goes on the profile form; direct deposit goes on to the
 * bank account, any other method is saved here.
 */
class ReimbursementMethodFragment : Fragment() {

    /** The form of the reimbursement flow when this screen is in it, else the activity's. */
    val viewModel: EditProfileViewModel by viewModel(ownerProducer = {
        if (NavigationHelper.isInBackStack(this, R.id.edit_profile_reimbursement_graph)) {
            // The owner producer runs when viewModel is first read. Each provider's result must be
            // a ViewModelStoreOwner, or this cast throws.
            ReimbursementMethodNavigation(this).invoke() as ViewModelStoreOwner
        } else {
            ReimbursementActivityProvider(this).invoke() as ViewModelStoreOwner
        }
    })

    val permissions: FeatureFlags by inject()

    /**
     * Valid only between onCreateView and onDestroyView; selectMethod also reads it and tolerates
     * null.
     */
    private var binding: FragmentReimbursementMethodSelectorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentReimbursementMethodSelectorBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view there is nothing to set up, so the rest is skipped.
        val grid = binding?.methodsGrid ?: return
        // Uses the employee's own list when the repository has one. Otherwise every
        // ReimbursementMethod except UNSPECIFIED is offered, in enum order.
        val offered = viewModel.repository.employee?.reimbursementMethodList
            ?: ReimbursementMethod.values().filter { it != ReimbursementMethod.UNSPECIFIED }
        // Each element keeps the enum constant as its value, which selectMethod later casts back.
        val elements = offered.map {
            GridSelectableView.Element(getString(ReimbursementMethodLabels.getTitleRes(it)), it, GridSelectableView.Style.CHECKED_TEXT_SINGLE_SELECTION_VIEW)
        }
        grid.setElements(elements)
        // If the form's method is not among the offered ones, for example null, no cell starts
        // checked.
        elements.find { it.value == viewModel.form.reimbursementMethod }?.let(grid::setChecked)
        grid.setOnItemSelectedListener { element ->
            if (element.value == ReimbursementMethod.DIRECT_DEPOSIT) {
                // Any answer to the notice keeps direct deposit.
                DialogUtils.showDialog(this, R.string.reimbursement_method_direct_deposit_notice, null,
                    intArrayOf(R.string.ok), true, ReimbursementMethodSelectionAction(this, element))
            } else {
                // Non-deposit methods skip the notice and go to the form immediately.
                selectMethod(this, element)
            }
        }
        // The save handling is left to ClickDispatcher with this fragment.
        binding?.saveButton?.setOnClickListener(ClickDispatcher(1, this))

        val host = NavigationHelper.baseActivity(this)
        // Navigates up only once the save event arrives; the spinner is shown while it is pending.
        viewModel.saveRequest.observeEvent(viewLifecycleOwner, { NavigationHelper.navigateUp(this) },
            host::showSpinner, host::hideSpinner, ::onError)
    }

    private fun onError(e: ApiException) {
        // Save failures are logged only; the screen stays open.
        logError(ErrorMessageBuilder.build(NavigationHelper.baseActivity(this), e, null, "Error saving the reimbursement method: ", e))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** Puts the method on the form and checks it on the screen. */
        @JvmStatic
        fun selectMethod(fragment: ReimbursementMethodFragment, item: GridSelectableView.Element) {
            val form = fragment.viewModel.form
            // The cast holds for the elements built in onViewCreated, whose values are
            // ReimbursementMethod constants.
            form.reimbursementMethod = item.value as ReimbursementMethod
            // The form's observers are notified before the grid changes.
            form.notifyPropertyChanged(59)
            // If the view is gone, only the form changes.
            fragment.binding?.methodsGrid?.setChecked(item)
        }
    }

    /** The onboarding flow, which this choice moves on when made during onboarding. */
    val methodViewModel: onboarding.OnboardingViewModel by activityViewModel()
}
