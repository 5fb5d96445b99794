package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** A message with one button; the callback runs when it is pressed. */
class MessageDialog : DialogFragment() {

    var callback: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(args.getString(BUTTON)) { _, which -> callback?.invoke(which) }
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val BUTTON = "button"

        @JvmStatic
        fun create(title: String?, message: String?, button: String, callback: ((Int) -> Unit)? = null) =
            MessageDialog().apply {
                arguments = bundleOf(TITLE to title, MESSAGE to message, BUTTON to button)
                this.callback = callback
            }

        /** The message under the title, with the first of the buttons. */
        @JvmStatic
        fun newInstance(message: String?, title: String?, buttons: Array<String>) = create(title, message, buttons.first())
    }
}
