/*
 * Shows the notification methods in a RecyclerView and the user's mobile numbers as one
 * newline-joined text. Both come from a NotificationMethodViewModel scoped to the
 * message_settings_graph back stack entry. Each containerState success feeds the adapter and the
 * numbers text, and load() is called once the observer is in place. The done, add and edit buttons
 * get click listener objects built with this fragment. Each method row gets a
 * DispatchingClickListener that carries the method and the adapter.
 */
package com.caldavel.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.NavigationHelper
import app.messagesettings.AddMobileNumberClickListener
import app.messagesettings.EditMobileNumberClickListener
import app.onboarding.OnboardingBaseFragment
import app.profile.NotificationMethodViewModel
import app.screens.DispatchingClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.notification.NotificationMethod
import databinding.FragmentMessageSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The kinds of messages with the way each is delivered, and the mobile numbers they can go to. */
class MessageSettingsFragment : OnboardingBaseFragment() {

    /** Shared by the screens of the message settings graph. */
    val viewModel: NotificationMethodViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.message_settings_graph) }
    )
    private var binding: FragmentMessageSettingsBinding? = null
    /**
     * Lazy, so the view model is first looked up when onCreateView attaches the adapter rather
     * than when the fragment is constructed.
     */
    private val adapter by lazy { Adapter(viewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMessageSettingsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.methodsList.layoutManager = LinearLayoutManager(requireContext())
        binding.methodsList.adapter = adapter
        binding.doneButton.setOnClickListener(AddMobileNumberClickListener(this, 0))
        binding.addMobileNumberButton.setOnClickListener(AddMobileNumberClickListener(this, 1))
        binding.editMobileNumberButton.setOnClickListener(EditMobileNumberClickListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = NavigationHelper.baseActivity(this)
        // A null or empty container clears both the list and the numbers text, since both sides
        // use orEmpty.
        viewModel.containerState.observe(viewLifecycleOwner, onSuccess = { container ->
            adapter.methods = container?.methods.orEmpty()
            binding?.phoneNumbers?.text = container?.phones.orEmpty().joinToString("\n") { it.number }
        }, showSpinner = activity::showSpinner, hideSpinner = activity::hideSpinner, handleError = { activity.showApiError(it, null) })
        viewModel.load()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** One row per notification method; the method tapped becomes the view model's selection. */
    class Adapter(@JvmField val viewModel: NotificationMethodViewModel) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

        /**
         * Replacing the list redraws every row through notifyDataSetChanged. There is no diffing,
         * so the whole list rebinds on each load.
         */
        var methods: List<NotificationMethod> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val method = methods[position]
            holder.view.text = method.name
            // A new listener is set on every bind, so a recycled view always carries the method of
            // its current position.
            holder.view.setOnClickListener(DispatchingClickListener(15, method, this))
        }

        override fun getItemCount() = methods.size
    }

    companion object {
        @JvmField
        val stateFlag = 0
    }
}
