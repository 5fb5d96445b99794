package app.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a list the user picks from. */
class ListItem(val label: String, var selected: Boolean = false)

/** Keeps which items of a list are picked: with single selection a pick clears the others, else it toggles. */
class ItemSelectionHandler(
    val items: List<ListItem>,
    private val multipleSelection: Boolean,
    private val onChanged: (List<ListItem>) -> Unit
) {
    /** A row was clicked (the click listeners' name of updateSelectedItems). */
    fun onItemSelected(item: ListItem) = updateSelectedItems(item)

    fun updateSelectedItems(item: ListItem) {
        if (multipleSelection) {
            item.selected = !item.selected
        } else {
            items.forEach { it.selected = it === item }
        }
        onChanged(items.filter { it.selected })
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/** The layout inside a row that was clicked. */
class ItemClickData(val clickedLayoutId: Int)

/** A row that reports which of its layouts was clicked. */
open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var listener: ((Int) -> Unit)? = null
}
