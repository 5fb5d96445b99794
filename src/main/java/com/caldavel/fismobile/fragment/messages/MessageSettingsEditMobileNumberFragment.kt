package com.caldavel.fismobile.fragment.messages

import androidx.fragment.app.Fragment
import app.profile.NotificationMethodViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Edits or deletes one of the user's mobile numbers, in the activity's notification settings. */
class MessageSettingsEditMobileNumberFragment : Fragment() {
    @JvmField
    val viewModel: Lazy<NotificationMethodViewModel> = sharedViewModel()
}
