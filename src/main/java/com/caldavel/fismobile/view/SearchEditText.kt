package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/** A search box: the listener gets the query each time it changes. */
class SearchEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var onSearch: ((String) -> Any?)? = null

    init {
        doAfterTextChanged { onSearch?.invoke(it?.toString().orEmpty()) }
    }

    fun setOnSearchListener(listener: (String) -> Any?) {
        onSearch = listener
    }
}
