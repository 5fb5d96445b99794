package com.caldavel.fismobile.fragment.twoFa

import com.caldavel.fismobile.activity.ActivityMain
import common.baseActivity
import common.close
import navigation.FragmentNavigation
import navigation.FragmentNavigation.BackButtonAction

internal class UnableToProceedFragment: FragmentNavigation() {

    override fun handleBackAction() {
        // Under any other activity the cast yields null, so this screen always just closes.
        val activity: ActivityMain? = baseActivity() as? ActivityMain

        // Unless the arguments ask to just close this screen, the main activity handles the back action
        if (activity != null && arguments?.getSerializable("BACK_BUTTON_ACTION") as? BackButtonAction != BackButtonAction.CLOSE_FRAGMENT) {
            activity.exitFlow()
        } else {
            close()
        }
    }
}
