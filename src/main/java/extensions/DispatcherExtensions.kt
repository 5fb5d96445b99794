/*
 * Top-level wrappers that pass each call straight to NavigationHelper under the names other code
 * calls them by; none of them keeps state.
 */
package extensions

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import base.BaseActivity

/** The navigation and view helpers under the names the shared click listeners call them by. */
fun activityOf(view: View): BaseActivity = NavigationHelper.findController(view)

/**
 * Null while the fragment is not attached to an activity.
 */
fun currentActivity(fragment: Fragment): Activity? = fragment.activity

fun hideView(view: View) = NavigationHelper.hide(view)

fun showView(view: View) = NavigationHelper.show(view)

fun popBackStackTo(@IdRes destinationId: Int, fragment: Fragment, inclusive: Boolean) =
    NavigationHelper.popBackStackTo(destinationId, fragment, inclusive)

/**
 * args defaults to null, so a destination without arguments needs only the fragment and the id.
 */
fun navigateTo(fragment: Fragment, @IdRes destinationId: Int, args: Bundle? = null) =
    NavigationHelper.navigateTo(fragment, destinationId, args)
