package app.common

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.caldavel.fismobile.activity.ActivityMain

/** The main activity hosting the screen, with its header and back key. */
fun Fragment.activityMain(): ActivityMain = NavigationHelper.activityMain(this)

/** The host activity of the view's screen. */
fun View.baseActivity(): BaseActivity = NavigationHelper.findController(this)

fun Fragment.navigate(@IdRes destinationId: Int, args: Bundle? = null) = NavigationHelper.navigate(this, destinationId, args)
