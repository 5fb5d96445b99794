package text

import app.common.AuthStorage

/** The app's languages; the one chosen is kept under LANGUAGE_CODE. */
object Language {
    /**
     * The text in the chosen language: a text given per language on "code: text" lines gives the
     * line of that language (English when it has none); any other text stays as it is.
     */
    @JvmStatic
    fun localize(text: String): String {
        val lines = text.lines().mapNotNull { line ->
            Regex("^([a-z]{2}):\\s*(.*)$").find(line)?.destructured?.let { (code, value) -> code to value }
        }.toMap()
        if (lines.isEmpty()) return text
        val code = AuthStorage.preferences.getString("LANGUAGE_CODE", null) ?: "en"
        return lines[code] ?: lines["en"] ?: text
    }
}
