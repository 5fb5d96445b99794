/*
 * Edits one dependent through a DependentDetailsViewModel built from the navigation argument's
 * dependent and the shared DependentsViewModel's profile user. onCreateView inflates the binding
 * and attaches the model, then onViewCreated wires the buttons, binds the form fields and observes
 * the model's streams. A successful save result stores the dependent as selected and starts a
 * refresh of the shared model. Success on profileAndDependents then closes the screen. A failure
 * on either stream shows an error and is logged. onDestroyView detaches the model and drops the
 * binding.
 */
package com.caldavel.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import app.profile.ui.EditDependentFragmentArgs
import app.common.logError
import databinding.FragmentEditDependentBinding
import com.caldavel.fismobile.api.exception.ApiException
import app.common.FieldBindingHelper
import app.common.NavigationHelper
import app.datepicker.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.DependentDetailsViewModel
import app.profile.DependentsViewModel

class EditDependentFragment : Fragment() {


    /**
     * Holds the navigation arguments; only its dependent is read, when editModel is first created.
     */
    private val profileViewModel by navArgs<EditDependentFragmentArgs>()
    /**
     * Koin scopes this model to the host activity, so other fragments share it; it seeds editModel
     * with profileUser and receives the refresh after a save.
     */
    private val dependentsModel by sharedViewModel<DependentsViewModel>()
    /**
     * Created lazily on first access, which is in onCreateView, with the dependent passed before
     * the profile user.
     */
    val editModel by viewModel<DependentDetailsViewModel> {
        parametersOf(profileViewModel.dependent, dependentsModel.profileUser)
    }
    @JvmField var binding: FragmentEditDependentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEditDependentBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        // Set before the root is returned so that layout expressions have the model on their first
        // pass.
        binding.model = editModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            cancelButton.setOnClickListener {
                NavigationHelper.navigateUp(this@EditDependentFragment)
            }
            pickSameAddressButton.setOnClickListener {
                editModel.onSetSameAddress()
            }
            // Flushes pending data-binding updates now instead of waiting for the next frame.
            executePendingBindings()
            // The listener's cases end at 28; any other number is this screen's save.
            saveButton.setOnClickListener(FragmentClickListener(this@EditDependentFragment, SAVE_ACTION))
            editModel.run {
                pickBirthDayButton.setOnClickListener {
                    // UNSET_INDEX is passed as 0.
                    openDatePicker(this@EditDependentFragment, UNSET_INDEX)
                }
            }
        }

        val form = editModel.form
        FieldBindingHelper.bind(form.phone, binding?.fieldPhone)
        FieldBindingHelper.bind(form.city, binding?.fieldCity)
        FieldBindingHelper.bind(form.zip, binding?.fieldZip)
        FieldBindingHelper.bind(form.addressLine1, binding?.fieldAddressLine1)
        FieldBindingHelper.bind(form.addressLine2, binding?.fieldAddressLine2)
        FieldBindingHelper.bind(form.shippingAddressLine1, binding?.fieldShipAddressLine1)
        FieldBindingHelper.bind(form.shippingAddressLine2, binding?.fieldShipAddressLine2)
        FieldBindingHelper.bind(form.shippingZip, binding?.fieldShipZip)
        FieldBindingHelper.bind(form.shippingCity, binding?.fieldShipCity)
        // Runs once the bound fields have been attached
        NavigationHelper.mainHandler.post {
            editModel.onFormReady(form)
        }

        // Each profile emission goes to onProfileLoaded while the view lifecycle is active.
        editModel.profile.observe(viewLifecycleOwner, Observer {
            editModel.onProfileLoaded(it)
        })

        // Observes the save result; its success path starts the refresh whose outcome is observed
        // on profileAndDependents below.
        editModel.resultLive.observeResult(
            viewLifecycleOwner,
            {
                // The details screen shows the dependent as stored.
                dependentsModel.selectedDependent.set(it)
                dependentsModel.onRefresh(editModel.profileAndDependents)
            },
            NavigationHelper.hostActivity(this)::showSpinner,
            NavigationHelper.hostActivity(this)::hideSpinner
        ) { e: ApiException ->
            NavigationHelper.errorHost(this).showError(e, null)
            logError("Error while loading user: $e")
        }
        // Navigation waits for the refreshed profile and dependents rather than leaving right
        // after the save.
        editModel.profileAndDependents.observeResult(
            viewLifecycleOwner,
            {
                NavigationHelper.navigateUp(this)
            },
            NavigationHelper.hostActivity(this)::showSpinner, NavigationHelper.hostActivity(this)::hideSpinner
        ) { e: ApiException ->
            NavigationHelper.errorHost(this).showError(e, null)
            logError("Error while loading user: $e")
        }
        // Replaces any earlier callback and captures this fragment; each time the model invokes
        // it, one EDIT_DEPENDENT event is logged.
        editModel.eventChannel = {
            AnalyticsTracker.logEvent(
                NavigationHelper.hostActivity(this).analytics,
                AnalyticsEvents.EDIT_DEPENDENT
            )
        }

    }

    companion object {
        const val UNSET_INDEX = 0
        private const val SAVE_ACTION = 29
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.model = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns the same instance as editModel.
     */
    val viewModel: DependentDetailsViewModel get() = editModel
}
