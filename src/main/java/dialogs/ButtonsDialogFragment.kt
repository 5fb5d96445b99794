package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog of buttons: a message with its buttons side by side, or a chooser whose buttons stand
 * one under the other. Any button closes it; the listener gets the index of the button pressed.
 */
class ButtonsDialogFragment : DialogFragment() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    private var listener: ((Int) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val buttons = args.getStringArray(BUTTONS).orEmpty()
        val builder = AlertDialog.Builder(requireContext()).setTitle(args.getString(TITLE))
        val pressed = { index: Int -> { _: android.content.DialogInterface, _: Int -> listener?.invoke(index); Unit } }
        if (args.getString(ORIENTATION) == Orientation.VERTICAL.name) {
            builder.setItems(buttons) { _, which -> listener?.invoke(which) }
        } else {
            builder.setMessage(args.getString(MESSAGE))
            // Two buttons read as "no, yes": the first on the left, the second on the right.
            buttons.getOrNull(0)?.let { builder.setNegativeButton(it, pressed(0)) }
            buttons.getOrNull(1)?.let { builder.setPositiveButton(it, pressed(1)) }
            buttons.getOrNull(2)?.let { builder.setNeutralButton(it, pressed(2)) }
        }
        return builder.create()
    }

    companion object {
        private const val MESSAGE = "MESSAGE"
        private const val TITLE = "TITLE"
        private const val BUTTONS = "BUTTONS"
        private const val ORIENTATION = "ORIENTATION"

        private fun create(message: String?, title: String?, buttons: Array<String>, orientation: Orientation, listener: (Int) -> Any?) =
            ButtonsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE, message)
                    putString(TITLE, title)
                    putStringArray(BUTTONS, buttons)
                    putString(ORIENTATION, orientation.name)
                }
                this.listener = listener
            }

        fun newInstance(message: String, title: String?, buttons: Array<String>, listener: (Int) -> Any?) =
            create(message, title, buttons, Orientation.HORIZONTAL, listener)

        fun newChooserInstance(buttons: Array<String>, orientation: Orientation, listener: (Int) -> Any?) =
            create(null, null, buttons, orientation, listener)
    }
}
