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

    /** Set while the keyboard is being put away, so the focus change it causes is not taken as the user's. */
    @JvmField
    var keyboardDismissed = false

    /** The view that takes the answer; the keyboard goes away from it. */
    fun getSignUpQuestionInput(): android.view.View = this
}
