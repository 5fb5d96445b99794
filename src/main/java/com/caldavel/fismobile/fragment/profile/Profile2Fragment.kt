package com.caldavel.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.Profile2FragmentBinding

/** The profile menu: cards, communication settings, login settings and personal information. */
class Profile2Fragment : Fragment() {

    enum class ProfileAction { CARDS, COMMUNICATION_SETTINGS, LOGIN_SETTINGS, PERSONAL_INFORMATION }

    /** The menu rows, one per action. */
    class ActionAdapter {
        companion object {
            const val DEFAULT_STATE = 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Profile2FragmentBinding.inflate(inflater, container, false).root

    companion object {
        const val DEFAULT_STATE = 0
    }
}
