/*
 * Lists the user's mobile numbers from the activity-shared NotificationMethodViewModel, one row
 * each with the number, an edit button and a delete button. The rows are rebuilt on every
 * containerState success. load() is called after the observer is attached, so the first result
 * reaches it. The base activity shows the spinner and any API errors. Edit opens the add-mobile
 * screen with the number in its arguments, while delete hands the row's phone to a
 * DispatchingClickListener.
 */
package com.caldavel.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import app.profile.NotificationMethodViewModel
import app.screens.DispatchingClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.opportunities.AddMobilePhoneFragment
import databinding.FragmentMessageSettingsEditMobileNumberBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Edits or deletes one of the user's mobile numbers, in the activity's notification settings. */
class MessageSettingsEditMobileNumberFragment : Fragment() {
    /**
     * Held as a Lazy and exposed as a field, so the shared view model is resolved only when value
     * is first read.
     */
    @JvmField
    val viewModel: Lazy<NotificationMethodViewModel> = sharedViewModel()
    private var binding: FragmentMessageSettingsEditMobileNumberBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMessageSettingsEditMobileNumberBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = NavigationHelper.baseActivity(this)
        val viewModel = viewModel.value
        // One row a number: the number, its edit (the add screen with the number) and its delete.
        viewModel.containerState.observe(viewLifecycleOwner, onSuccess = { container ->
            val list = binding?.numbersList ?: return@observe
            list.removeAllViews()
            container?.phones.orEmpty().forEach { phone ->
                list.addView(LinearLayout(requireContext()).apply {
                    addView(TextView(context).apply {
                        // An unverified number is shown through the message_settings_unverified
                        // template, with the number filled in.
                        text = if (phone.isVerified) phone.number else getString(R.string.message_settings_unverified, phone.number)
                    })
                    addView(Button(context).apply {
                        setText(R.string.edit)
                        setOnClickListener {
                            // NUMBER_KEY is the key AddMobilePhoneFragment reads to prefill its
                            // phone input.
                            NavigationHelper.navigate(this@MessageSettingsEditMobileNumberFragment,
                                R.id.message_settings_add_mobile_number_fragment, bundleOf(AddMobilePhoneFragment.NUMBER_KEY to phone.number))
                        }
                    })
                    addView(Button(context).apply {
                        setText(R.string.delete)
                        // The row's own phone is passed along with the fragment, so each delete
                        // button carries a different number.
                        setOnClickListener(DispatchingClickListener(14, this@MessageSettingsEditMobileNumberFragment, phone))
                    })
                })
            }
        }, showSpinner = activity::showSpinner, hideSpinner = activity::hideSpinner, handleError = { activity.showApiError(it, null) })
        viewModel.load()
    }

    override fun onDestroyView() {
        // The observer reaches the list only through this field, so clearing it makes later
        // results return early instead of touching a destroyed view.
        binding = null
        super.onDestroyView()
    }
}
