package errors

object ErrorMessages {
    /** The server's message is about the user's account (locked, disabled...), not the input. */
    @JvmStatic
    fun isAccountErrorMessage(message: String): Boolean = message.contains("account", ignoreCase = true)
}
