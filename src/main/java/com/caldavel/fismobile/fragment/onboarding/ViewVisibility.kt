/*
 * Extension that lets any View call setVisible; it passes the view and the flag to
 * NavigationHelper.
 */
package com.caldavel.fismobile.fragment.onboarding

import android.view.View
import app.common.NavigationHelper

fun View.setVisible(visible: Boolean) = NavigationHelper.setVisible(this, visible)
