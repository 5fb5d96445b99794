/*
 * Builds a bottom sheet with a vertical list of text rows, one per option. A tap on a row hands a
 * ClickDispatcher this sheet and that option, and onItemClicked is left for the caller to set.
 */
package app.options

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.datepicker.ClickDispatcher
import app.options.OptionsSelectionDialog.OptionItem
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The options as a bottom sheet, a row each; a tap reports the option's id and closes the sheet. */
class OptionsBottomSheet(context: Context, options: List<OptionItem>) {
    val dialog = BottomSheetDialog(context)
    var onItemClicked: ((Int) -> Unit)? = null

    init {
        // Turns 16 dp into pixels for the row padding; at density 2.0 that is 32 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        options.forEach { option ->
            list.addView(TextView(context).apply {
                text = option.title
                setPadding(padding, padding, padding, padding)
                setOnClickListener(ClickDispatcher(6, this@OptionsBottomSheet, option))
            })
        }
        // The list built above becomes the sheet's whole content.
        dialog.setContentView(list)
    }

    fun show() = dialog.show()
}
