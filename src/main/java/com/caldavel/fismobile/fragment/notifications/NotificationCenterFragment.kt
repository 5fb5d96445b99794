/*
 * Lists communications under a radio filter and opens, deletes or removes them through a view
 * model. Alongside them it loads opportunities from a view model shared with the activity.
 * onViewCreated wires the adapter, the filter listener and observers for the list, navigation
 * events, and delete and remove results. Only after all of these are registered does it start both
 * loads, so their start and finish states reach the spinner. The binding exists only from
 * onCreateView to onDestroyView.
 */
package com.caldavel.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.ActionObserver
import com.caldavel.fismobile.R
import app.common.NavigationHelper
import app.common.NavigationHelper.baseFragment
import app.common.logError
import databinding.FragmentNotificationCenterBinding
import app.datepicker.ErrorMessageBuilder
import listeners.CheckedChangeListener
import messages.CommunicationsAdapter
import observers.ListObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.NavigationController

/**
 * Notification center fragment.
 * Provides UI for viewing and managing user notifications.
 */
class NotificationCenterFragment : androidx.fragment.app.Fragment(R.layout.fragment_notification_center) {

    companion object {
        const val DEFAULT_TAB = 0
    }

    val viewModel: NavigationController by viewModel()
    /** The opportunities shown beside the messages, as the main activity's screens share them. */
    private val opportunities: navigation.NavigationController by sharedViewModel()

    @JvmField var binding: FragmentNotificationCenterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationCenterBinding.inflate(LayoutInflater.from(context))
        // The check happens before onViewCreated attaches the change listener, so this default
        // fires no filter callback. On recreation it is skipped so the RadioGroup's restored
        // choice stands.
        if (savedInstanceState == null) {
            binding?.radioGroup?.check(R.id.radio_all)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An adapter is attached only when none is set, and it is given this fragment.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.setAdapter(CommunicationsAdapter(requireContext(), this))
        }

        binding?.radioGroup?.setOnCheckedChangeListener(CheckedChangeListener(this, 2))
        viewModel.communications.observe(viewLifecycleOwner, ListObserver(5, this))

        // Each opening is followed once (observeEvent), so coming back from the message does not
        // open it again.
        viewModel.navigation.observeEvent(viewLifecycleOwner, {
            data -> data?.let { NavigationHelper.navigateWithDirections(this, it) }
        }, baseFragment(this)::showSpinner, baseFragment(this)::hideSpinner)

        // Both a delete and a removal reload the list on success. Failures are only logged, under
        // the same prefix.
        viewModel.deleteResult.observe(viewLifecycleOwner, {
            viewModel.refresh()
        }, baseFragment(this)::showSpinner, baseFragment(this)::hideSpinner, {
            logError(ErrorMessageBuilder.build(baseFragment(this), it, prefix = "Error deleting message: "))
        })
        viewModel.removeResult.observe(viewLifecycleOwner, {
            viewModel.refresh()
        }, baseFragment(this)::showSpinner, baseFragment(this)::hideSpinner, {
            logError(ErrorMessageBuilder.build(baseFragment(this), it, prefix = "Error deleting message: "))
        })

        viewModel.communications.observe(viewLifecycleOwner, ActionObserver(5, this))

        // The result itself is not read here; this load is observed only for the spinner and
        // errors.
        opportunities.communications.observe(viewLifecycleOwner, onSuccess = {}, onStart = {
            baseFragment(this).showSpinner()
        }, onFinish = baseFragment(this)::hideSpinner, onError = {
            logError(ErrorMessageBuilder.build(baseFragment(this), it, prefix = "Error loading opportunities: "))
        })
        // Runs each time the view is created, so returning to this screen reloads both lists.
        viewModel.refresh()
        opportunities.load()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
