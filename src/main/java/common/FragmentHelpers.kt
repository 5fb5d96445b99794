package common

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.common.NavigationHelper
import base.BaseActivity

/** The host activity of the fragment. */
val Fragment.baseActivity: BaseActivity
    get() = NavigationHelper.baseActivity(this)

fun Fragment.navigate(@IdRes destinationId: Int, args: Bundle? = null) = NavigationHelper.navigate(this, destinationId, args)

/** Shows or hides a bar that spans the screen's width. */
fun View.setHorizontalVisibility(visible: Boolean) = NavigationHelper.setVisible(this, visible)

fun Fragment.navigateTo(@IdRes destinationId: Int, args: Bundle? = null) = NavigationHelper.navigate(this, destinationId, args)

/** Pops back to the destination (inclusive drops it too), or opens it when it is not in the back stack. */
fun navigateTo(@IdRes destinationId: Int, fragment: Fragment, inclusive: Boolean) =
    NavigationHelper.navigateTo(destinationId, fragment, inclusive)

fun Fragment.baseActivity(): BaseActivity = NavigationHelper.baseActivity(this)

/** The navigation the activity shows. */
val BaseActivity.navController: NavController
    get() = currentNavController()

fun View.show() = NavigationHelper.show(this)

fun View.hide() = NavigationHelper.hide(this)

val Fragment.navController: NavController
    get() = NavigationHelper.findNavController(this)
