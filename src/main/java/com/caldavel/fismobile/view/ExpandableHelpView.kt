package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A help text under its title: the first child is the title, a tap on it shows or hides the other
 * children, and the listeners hear each change.
 */
class ExpandableHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onExpanded: () -> Unit = {}
    private var onCollapsed: () -> Unit = {}

    var isExpanded = false
        private set

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        getChildAt(0)?.setOnClickListener { setExpanded(!isExpanded) }
        showContent()
    }

    fun setOnHelpExpanded(listener: () -> Unit) {
        onExpanded = listener
    }

    fun setOnHelpCollapsed(listener: () -> Unit) {
        onCollapsed = listener
    }

    fun setExpanded(expanded: Boolean) {
        if (expanded == isExpanded) return
        isExpanded = expanded
        showContent()
        if (expanded) onExpanded() else onCollapsed()
    }

    private fun showContent() {
        for (i in 1 until childCount) {
            getChildAt(i).visibility = if (isExpanded) View.VISIBLE else View.GONE
        }
    }
}
