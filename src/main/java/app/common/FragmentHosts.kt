package app.common

import androidx.fragment.app.Fragment
import base.BaseActivity

/** The host activity, with its spinner, errors and toasts. */
val Fragment.baseFragment: BaseActivity
    get() = NavigationHelper.baseActivity(this)

val Fragment.hostActivity: BaseActivity
    get() = NavigationHelper.baseActivity(this)

fun Fragment.requireBaseFragment(): BaseActivity = NavigationHelper.baseActivity(this)

fun Fragment.showToast(message: String) = NavigationHelper.baseActivity(this).showToast(message)

/** The line shown and logged about a failed request: the prefix followed by the error. */
fun makeError(prefix: String, error: Throwable?): String = prefix + (error?.message ?: error)
