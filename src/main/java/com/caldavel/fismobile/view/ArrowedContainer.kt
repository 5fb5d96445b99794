/*
 * Lays its children out in one vertically centred horizontal row, and when inflation finishes it
 * appends an arrow image after them. setArrowVisible hides the arrow with GONE, so the arrow also
 * gives up its space.
 */
package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

/** A clickable row: its children, then an arrow at the end that shows the row leads on. */
class ArrowedContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val arrow = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_play) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The arrow is added here, not in init, so it comes after the XML children; only XML
        // inflation calls this, so a container built in code gets no arrow.
        addView(arrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setArrowVisible(visible: Boolean) {
        arrow.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
