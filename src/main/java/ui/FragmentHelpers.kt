/*
 * Short extensions for fragments and views that forward to NavigationHelper.
 */
package ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.NavigationHelper
import base.BaseActivity

/** The host activity, with the app-wide services (analytics). */
val Fragment.app: BaseActivity
    get() = NavigationHelper.baseActivity(this)

/**
 * Returns the same host activity as app.
 */
val Fragment.baseFragment: BaseActivity
    get() = NavigationHelper.baseActivity(this)

/**
 * Calls NavigationHelper.navigateTo, while util's navigateTo with the same signature calls
 * navigate, so the import decides which one runs.
 */
fun Fragment.navigateTo(@IdRes destinationId: Int, args: Bundle? = null) = NavigationHelper.navigateTo(this, destinationId, args)

fun TextView.applyText(text: CharSequence?) = NavigationHelper.bindText(this, text)

/**
 * Jumps straight to the first item without smooth scrolling.
 */
fun RecyclerView.scrollToTop() = scrollToPosition(0)

fun View.visible() = NavigationHelper.show(this)
