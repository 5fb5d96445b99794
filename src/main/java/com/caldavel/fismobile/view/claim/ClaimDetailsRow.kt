/*
 * Inflates a label and a value text view and exposes each one as a property. The properties read
 * and write the view's text directly and keep no copy of their own, so the row's layout is the
 * only place the label and value are held.
 */
package com.caldavel.fismobile.view.claim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewClaimDetailsRowBinding

/** One line of a claim's details: a label and its value. */
class ClaimDetailsRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewClaimDetailsRowBinding.inflate(LayoutInflater.from(context), this, true)

    var label: CharSequence?
        get() = binding.label.text
        set(value) {
            binding.label.text = value
        }

    var value: CharSequence?
        get() = binding.value.text
        set(value) {
            binding.value.text = value
        }
}
