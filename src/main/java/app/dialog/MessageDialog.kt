package app.dialog

/**
 * A message with its buttons. With two buttons the first is the negative and the second the
 * positive one; the callback gets the index of the button pressed.
 */
class MessageDialog : ConfirmDialog() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(message: String?, title: String?, buttons: Array<String>, callback: ((Int) -> Unit)? = null) =
            fill(MessageDialog(), message, title, buttons, callback = callback)
    }
}
