package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A set of choices, one selectable at a time: plain buttons report each tap, checked-text choices
 * also stay checked.
 */
class GridSelectableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    enum class Style { TEXT_VIEW, CHECKED_TEXT_SINGLE_SELECTION_VIEW }

    /** What a choice stands for. */
    open class Item(val data: Any?) {
        /** Where a click on the choice's tile is passed on to. */
        var clickListener: View.OnClickListener? = null
    }

    /** What an element stands for; mobile and e-mail elements show as plain text views. */
    enum class ItemType { TEXT_VIEW, MOBILE_TEXT_VIEW, EMAIL_TEXT_VIEW }

    class Element @JvmOverloads constructor(val text: String, val value: Any?, val style: Style = Style.TEXT_VIEW) : Item(value) {
        var itemType = ItemType.TEXT_VIEW
        var enabled = true
        val item: Any? get() = value

        constructor(title: String, item: Any?, itemType: ItemType, enabled: Boolean) : this(title, item) {
            this.itemType = itemType
            this.enabled = enabled
        }
    }

    var onItemSelectedListener: ((Element) -> Unit)? = null
        @JvmName("replaceOnItemSelectedListener")
        set

    var elements: List<Element> = emptyList()
        @JvmName("replaceElements")
        set(value) {
            field = value
            checked = null
            removeAllViews()
            value.forEach { addView(createView(it)) }
        }

    private var checked: Element? = null

    init {
        orientation = VERTICAL
    }

    fun setElements(elements: List<Element>) {
        this.elements = elements
    }

    fun setOnItemSelectedListener(listener: (Element) -> Unit) {
        onItemSelectedListener = listener
    }

    /** Checks the element without telling the listener. */
    fun setChecked(element: Element) {
        checked = element
        for (i in 0 until childCount) {
            (getChildAt(i) as? CheckedTextView)?.let { it.isChecked = it.tag === element }
        }
    }

    private fun createView(element: Element): View {
        val view = when (element.style) {
            Style.TEXT_VIEW -> Button(context)
            Style.CHECKED_TEXT_SINGLE_SELECTION_VIEW -> CheckedTextView(context).apply {
                val indicator = TypedValue()
                context.theme.resolveAttribute(android.R.attr.listChoiceIndicatorSingle, indicator, true)
                setCheckMarkDrawable(indicator.resourceId)
            }
        }
        view.text = element.text
        view.tag = element
        view.isEnabled = element.enabled
        view.setOnClickListener {
            if (element.style == Style.CHECKED_TEXT_SINGLE_SELECTION_VIEW) setChecked(element)
            onItemSelectedListener?.invoke(element)
        }
        return view
    }

    /** A row of a list of values; binding is the row's layout. */
    class ViewHolder(@JvmField val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Lists rows of values; a tap on a row's value field also goes to onValueClick. */
    abstract class Adapter : RecyclerView.Adapter<ViewHolder>() {
        @JvmField
        var onValueClick: View.OnClickListener? = null
    }}
