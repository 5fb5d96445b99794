package descriptions

/** A claim description as shown: trimmed, with runs of white space made one space. */
object DescriptionFormatter {
    @JvmStatic
    fun format(description: String?): String? = description?.trim()?.replace(Regex("\\s+"), " ")
}
