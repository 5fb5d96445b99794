package text

object StringTruncator {
    /** The text cut to at most maxLength characters. */
    @JvmStatic
    fun truncate(text: CharSequence, maxLength: Int): CharSequence =
        if (text.length <= maxLength) text else text.subSequence(0, maxLength)
}
