package com.caldavel.fismobile.view.signup

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A security question as the sign-up review shows it. */
class SignUpQuestion @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    fun setLabel(label: String) {
        text = label
    }
}
