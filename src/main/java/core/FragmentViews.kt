package core

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import base.BaseActivity

fun GONE(view: View) = NavigationHelper.hide(view)

fun VISIBLE(view: View) = NavigationHelper.show(view)

fun Fragment.baseActivity(): BaseActivity = NavigationHelper.baseActivity(this)

/** Whether destinationId is on the back stack, so that its entry can be used. */
fun Fragment.isSafe(@IdRes destinationId: Int) = NavigationHelper.isInBackStack(this, destinationId)
