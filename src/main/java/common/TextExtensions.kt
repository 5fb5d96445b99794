package common

object TextExtensions {
    /** The server's message without surrounding blanks or quotes; null when nothing is left. */
    @JvmStatic
    fun cleanMessage(message: String): String? = message.trim().trim('"').trim().ifEmpty { null }
}
