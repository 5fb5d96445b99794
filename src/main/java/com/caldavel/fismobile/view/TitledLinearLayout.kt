/*
 * Inflates a title and subtitle header into a vertical layout in init, ahead of any XML children,
 * which then follow it. The setters and the title and subtitle properties all write the same two
 * text views. The properties carry JVM names so they don't clash with the setter methods.
 */
package com.caldavel.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import databinding.ViewTitledLinearLayoutBinding

/** A vertical layout under a title and a subtitle; its children follow them. */
class TitledLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewTitledLinearLayoutBinding

    init {
        orientation = VERTICAL
        binding = ViewTitledLinearLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(title: CharSequence?) {
        binding.title.text = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        binding.subtitle.text = subtitle
    }

    /**
     * Resolves the string resource through the view's context, then sets it like any other
     * subtitle.
     */
    fun setSubTitle(@StringRes subtitleId: Int) = setSubtitle(context.getString(subtitleId))

    /**
     * The getter returns whatever the title view currently holds, including text set through
     * setTitle.
     */
    var title: CharSequence?
        @JvmName("titleText") get() = binding.title.text
        @JvmName("setTitleText") set(value) = setTitle(value)

    var subtitle: CharSequence?
        @JvmName("subtitleText") get() = binding.subtitle.text
        @JvmName("setSubtitleText") set(value) = setSubtitle(value)

    /** The listener hears when the help among the layout's children is opened. */
    fun setOnHelpExpanded(listener: () -> Unit) {
        (0 until childCount).map(::getChildAt).filterIsInstance<ExpandableHelpView>().forEach { it.setOnHelpExpanded(listener) }
    }
}
