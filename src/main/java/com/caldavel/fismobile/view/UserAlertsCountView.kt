package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import databinding.ViewUserAlertsCountBinding

/** The header's alerts icon with a badge of how many alerts are open; no badge at zero. */
class UserAlertsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewUserAlertsCountBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCount(count: Int) {
        binding.alertCount.text = count.toString()
        binding.alertCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
