package com.google.gson.internal

import androidx.fragment.app.Fragment
import app.common.NavigationHelper

/** The app's toast helper, which the shrinker put under this package (not Gson). */
object ToastHelper {
    @JvmStatic
    fun show(fragment: Fragment, message: String) = NavigationHelper.baseActivity(fragment).showToast(message)
}
