package app.filter

import androidx.annotation.StringRes

/**
 * One group of the filter sheet: its title and its options. The group narrows a list when an
 * option is selected or carries a value (see isActive).
 */
class FilterItem(@StringRes val titleRes: Int, val options: List<FilterOption<*>>) {
    val id: Int get() = titleRes
    var expanded = false

    fun selectedOptions(): List<FilterOption<*>> = options.filter { it.isSelected || it.input != null }

    fun isActive(): Boolean = selectedOptions().isNotEmpty()
}

/**
 * One option of a group: value is what the list applies (a filter, a FilterCondition or a
 * Comparator); input is the value typed for a FilterCondition, null while empty.
 */
class FilterOption<T>(val label: String, val value: T) {
    val key: String get() = label
    var isSelected = false
    var input: Any? = null
}
