package filters

/** A list of filters that the reset click turns all back on, with their typed values dropped; refresh redraws it. */
class ItemClickData(val l: List<Filter>, private val onRefresh: () -> Unit) {

    class Filter(var selected: Boolean, val options: List<Option>)

    class Option(var clearedValue: Any?)

    fun refresh() = onRefresh()
}
