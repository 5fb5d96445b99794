package com.caldavel.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.NavigationHelper
import app.messagesettings.AddMobileNumberClickListener
import app.messagesettings.EditMobileNumberClickListener
import app.onboarding.OnboardingBaseFragment
import app.profile.NotificationMethodViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.notification.NotificationMethod
import databinding.FragmentMessageSettingsBinding
import databinding.MessageSettingsItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.typeId

/** The kinds of messages with the way each is delivered, and the mobile numbers they can go to. */
class MessageSettingsFragment : OnboardingBaseFragment() {

    /** Shared by the screens of the message settings graph. */
    val viewModel: NotificationMethodViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.message_settings_graph) }
    )
    private var binding: FragmentMessageSettingsBinding? = null
    private val adapter = Adapter()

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
        viewModel.containerState.observe(viewLifecycleOwner, onSuccess = { container ->
            adapter.methods = container?.methods.orEmpty()
            adapter.notifyDataSetChanged()
            binding?.phoneNumbers?.text = container?.phones.orEmpty().joinToString("\n") { it.number }
        }, showSpinner = activity::showSpinner, hideSpinner = activity::hideSpinner, handleError = { activity.showApiError(it, null) })
        viewModel.load()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** A row per kind of message; a tap opens its delivery methods. */
    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        val viewModel get() = this@MessageSettingsFragment.viewModel
        var methods: List<NotificationMethod> = emptyList()

        inner class ViewHolder(val binding: MessageSettingsItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(MessageSettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val method = methods[position]
            holder.binding.methodName.text = method.name
            holder.binding.methodDelivery.text = method.preferredDeliveryMethod?.let { getString(it.typeId) }
            holder.binding.root.setOnClickListener {
                viewModel.selectedNotificationMethod = method
                NavigationHelper.navigate(this@MessageSettingsFragment, R.id.message_setting_item_fragment)
            }
        }

        override fun getItemCount() = methods.size
    }

    companion object {
        @JvmField
        val stateFlag = 0
    }
}
