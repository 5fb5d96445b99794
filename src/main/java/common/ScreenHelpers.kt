package common

import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import base.BaseActivity

fun Fragment.requireBaseActivity(): BaseActivity = NavigationHelper.baseActivity(this)

fun Fragment.baseFragment(): BaseActivity = NavigationHelper.baseActivity(this)
