/*
 * Fragment navigation extensions that delegate to NavigationHelper, plus a reader of trimmed text
 * from observable string fields.
 */
package util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import app.common.NavigationHelper

fun Fragment.isInBackStack(@IdRes destinationId: Int): Boolean = NavigationHelper.isInBackStack(this, destinationId)

fun Fragment.navigateTo(@IdRes destinationId: Int, args: Bundle? = null) = NavigationHelper.navigate(this, destinationId, args)

fun Fragment.popBackStack(): Boolean = NavigationHelper.popBackStack(this)

/**
 * The helper takes the destination before the fragment here, unlike the other calls in this file.
 */
fun Fragment.popBackStackTo(@IdRes destinationId: Int, inclusive: Boolean): Boolean =
    NavigationHelper.popBackStack(destinationId, this, inclusive)

/** The field's text without surrounding blanks; empty when unset. */
val ObservableField<String>.trimmedText: String
    get() = get()?.trim().orEmpty()
