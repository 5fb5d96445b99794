/*
 * More fragment extensions over NavigationHelper: baseFragment returns the host BaseActivity, and
 * nav and navigateWithOptions go through NavigationHelper.navigate.
 */
package extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.common.NavigationHelper
import base.BaseActivity

fun Fragment.baseFragment(): BaseActivity = NavigationHelper.baseActivity(this)

fun Fragment.nav(@IdRes destinationId: Int, bundle: Bundle? = null) = NavigationHelper.navigate(this, destinationId, bundle)

/**
 * options receives a NavOptions.Builder and is passed on with the bundle, which may be null.
 */
fun Fragment.navigateWithOptions(@IdRes destinationId: Int, bundle: Bundle?, options: (NavOptions.Builder) -> Unit) =
    NavigationHelper.navigate(this, destinationId, bundle, options)
