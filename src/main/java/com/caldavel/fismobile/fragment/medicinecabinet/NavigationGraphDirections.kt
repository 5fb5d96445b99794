package com.caldavel.fismobile.fragment.medicinecabinet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldavel.fismobile.R

/** The main graph's global moves that the medicine cabinet takes. */
object NavigationGraphDirections {

    /** To the app's settings, saying which screen opened them. */
    data class ActionPrescriptionDetailsToSettings(val settingsMode: String) : NavDirections {
        override val actionId: Int get() = R.id.app_settings_graph
        override val arguments: Bundle get() = Bundle().apply { putString("settingsMode", settingsMode) }
    }
}
