package com.caldavel.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of a details list or a form: its first child is the label, the others its content. A
 * required row marks its label with " *".
 */
class DetailsRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var labelText: CharSequence? = null

    var required: Boolean = false
        set(value) {
            field = value
            val label = getChildAt(0) as? TextView ?: return
            val text = labelText ?: label.text.also { labelText = it }
            label.text = if (value) "$text *" else text
        }

    /** Shows the value in the row's second child, the first text after the label. */
    fun setValue(value: CharSequence?) {
        (getChildAt(1) as? TextView)?.text = value
    }
}
