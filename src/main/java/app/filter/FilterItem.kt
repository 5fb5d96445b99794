package app.filter

import androidx.annotation.StringRes

/**
 * One group of the filter sheet: its title and its options. The group narrows a list when an
 * option is selected or carries a value (see isActive).
 */
class FilterItem(@StringRes val titleRes: Int, val options: List<FilterOption<*>>) {
    val id: Int get() = titleRes
    @JvmField
    var expanded = false

    fun selectedOptions(): List<FilterOption<*>> = options.filter { it.isSelected || it.input != null }

    fun isActive(): Boolean = selectedOptions().isNotEmpty()
}

/**
 * One option of a group: value is what the list applies (a filter, a FilterCondition or a
 * Comparator). An option with parseInput takes a typed value: input is the text as parseInput
 * reads it, null while empty or unreadable.
 */
class FilterOption<T> @JvmOverloads constructor(
    val label: String,
    val value: T,
    val parseInput: ((String) -> Any?)? = null
) {
    val key: String get() = label
    var isSelected = false
    var input: Any? = null
}
