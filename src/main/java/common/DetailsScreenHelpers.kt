/*
 * Top-level helpers that forward to NavigationHelper or registerForResult: reaching the host
 * activity, registering for an activity result, and showing or hiding a view.
 */
package common

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import android.view.View
import androidx.fragment.app.Fragment
import app.click.ActivityResultParams
import app.common.NavigationHelper
import app.common.registerForResult
import base.BaseActivity

fun Fragment.asBaseFragment(): BaseActivity = NavigationHelper.asBaseFragment(this)

/**
 * The contract yields ActivityResultParams<O> while the callback takes O itself, and
 * registerForResult joins the two.
 */
fun <I, O> Fragment.registerResult(contract: ActivityResultContract<I, ActivityResultParams<O>>, callback: (O) -> Unit): ActivityResultLauncher<I> =
    registerForResult(contract, callback)

fun setVisible(view: View, isVisible: Boolean) = NavigationHelper.setVisible(view, isVisible)
