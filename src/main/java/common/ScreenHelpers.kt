/*
 * Fragment extensions and functions that hand navigation to NavigationHelper: getting the host as
 * BaseActivity or ActivityLogin, closing the screen, popping the back stack to a destination with
 * the inclusive flag passed on unchanged, and building an explicit intent for an activity class.
 */
package common

import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import base.BaseActivity
import com.caldavel.fismobile.activity.ActivityLogin

fun Fragment.requireBaseActivity(): BaseActivity = NavigationHelper.baseActivity(this)

fun Fragment.baseFragment(): BaseActivity = NavigationHelper.baseActivity(this)

fun Fragment.loginActivity(): ActivityLogin = NavigationHelper.loginActivity(this)

/** Closes this screen. */
fun Fragment.close() = NavigationHelper.popBackStack(this)

fun popUpTo(@IdRes destinationId: Int, fragment: Fragment, inclusive: Boolean) =
    NavigationHelper.popBackStack(destinationId, fragment, inclusive)

/** An intent that starts the activity class. */
fun Fragment.prepareIntent(activityClass: Class<*>): Intent = Intent(requireContext(), activityClass)
