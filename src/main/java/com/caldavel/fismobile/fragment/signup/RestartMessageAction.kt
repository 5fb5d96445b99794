package com.caldavel.fismobile.fragment.signup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import result.FragmentResultHelper

/** The verification session expired: the screen before is told to start it again, and this one closes. */
class RestartMessageAction(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        FragmentResultHelper.sendResult(bundleOf("restartMfaFlow" to true), fragment)
        NavigationHelper.popBackStack(fragment)
    }
}
