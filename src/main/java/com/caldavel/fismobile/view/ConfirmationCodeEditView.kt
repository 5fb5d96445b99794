package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import databinding.ViewConfirmationCodeEditViewBinding

/** The field a confirmation code is typed in; a tap anywhere on it focuses inputView. */
class ConfirmationCodeEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewConfirmationCodeEditViewBinding.inflate(LayoutInflater.from(context), this, true)

    val inputView: EditText get() = binding.inputView
}
