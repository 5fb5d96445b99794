package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A message with its buttons. With two buttons the first is the negative and the second the
 * positive one; the callback gets the index of the button pressed.
 */
class MessageDialog : DialogFragment() {

    var callback: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val buttons = args.getStringArray(BUTTONS).orEmpty()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
        buttons.forEachIndexed { index, label ->
            val onClick = { _: android.content.DialogInterface, _: Int -> callback?.invoke(index); Unit }
            when {
                index == buttons.lastIndex -> builder.setPositiveButton(label, onClick)
                index == 0 -> builder.setNegativeButton(label, onClick)
                else -> builder.setNeutralButton(label, onClick)
            }
        }
        return builder.create()
    }

    companion object {
        private const val MESSAGE = "message"
        private const val TITLE = "title"
        private const val BUTTONS = "buttons"

        @JvmStatic
        @JvmOverloads
        fun newInstance(message: String?, title: String?, buttons: Array<String>, callback: ((Int) -> Unit)? = null) =
            MessageDialog().apply {
                arguments = bundleOf(MESSAGE to message, TITLE to title, BUTTONS to buttons)
                this.callback = callback
            }
    }
}
