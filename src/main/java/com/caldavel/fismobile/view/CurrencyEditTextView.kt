package com.caldavel.fismobile.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A field for an amount of money: digits and a decimal point. */
class CurrencyEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /** The amount typed, null while the field holds none. */
    val amount: Double? get() = text?.toString()?.toDoubleOrNull()
}
