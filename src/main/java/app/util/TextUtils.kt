package app.util

/** The text, or null when it is null or empty. */
fun nullIfEmpty(text: String?): String? = text?.ifEmpty { null }
