package c4

/** The text, or null when it is null or blank. */
val String?.nonBlankOrNull: String?
    get() = takeUnless { it.isNullOrBlank() }
