/*
 * Fragment extensions that forward to NavigationHelper; navigationOf and the baseActivity property
 * make the same NavigationHelper.baseActivity(this) call.
 */
package extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.common.NavigationHelper
import base.BaseActivity

fun Fragment.navController(): NavController = NavigationHelper.findNavController(this)

/** The host activity, which shows the spinner, errors and toasts. */
fun Fragment.navigationOf(): BaseActivity = NavigationHelper.baseActivity(this)

val Fragment.baseActivity: BaseActivity
    get() = NavigationHelper.baseActivity(this)

/**
 * Navigates without arguments.
 */
fun Fragment.navigateTo(@IdRes destinationId: Int) = NavigationHelper.navigate(this, destinationId)
