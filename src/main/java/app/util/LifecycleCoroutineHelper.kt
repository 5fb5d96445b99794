package app.util

/** Display helpers of account numbers. */
object LifecycleCoroutineHelper {

    /** The value with all but its last four characters masked, e.g. "HSA-00000101" as "********0101". */
    @JvmStatic
    fun maskValue(value: String?): String {
        if (value == null) return ""
        return if (value.length <= 4) value else "*".repeat(value.length - 4) + value.takeLast(4)
    }
}
