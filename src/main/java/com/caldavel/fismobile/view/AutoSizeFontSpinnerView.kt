package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.listeners.DispatchingClickListener
import databinding.ViewAutoSizeFontSpinnerBinding

/** A spinner in a frame; a tap anywhere on the frame opens it. */
class AutoSizeFontSpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    val binding: ViewAutoSizeFontSpinnerBinding = ViewAutoSizeFontSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener(DispatchingClickListener(15, this))
    }
}
