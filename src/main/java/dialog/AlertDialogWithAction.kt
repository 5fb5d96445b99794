package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A message with up to three buttons; buttonPressed gets the index of the button pressed, in the
 * order given. closable adds no button of its own: the dialog closes with any button.
 */
class AlertDialogWithAction : DialogFragment() {
    private var buttonPressed: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val buttons = args.getStringArray(BUTTONS).orEmpty()
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.getString(MESSAGE))
            .setTitle(args.getString(TITLE))
        val listener = { index: Int -> { _: android.content.DialogInterface, _: Int -> buttonPressed?.invoke(index); Unit } }
        buttons.getOrNull(0)?.let { builder.setPositiveButton(it, listener(0)) }
        buttons.getOrNull(1)?.let { builder.setNegativeButton(it, listener(1)) }
        buttons.getOrNull(2)?.let { builder.setNeutralButton(it, listener(2)) }
        // Two buttons read as "no, yes": the first on the left, the second on the right.
        if (buttons.size == 2) {
            builder.setNegativeButton(buttons[0], listener(0)).setPositiveButton(buttons[1], listener(1))
        }
        isCancelable = args.getBoolean(CANCELLABLE)
        return builder.create()
    }

    companion object {
        private const val MESSAGE = "MESSAGE"
        private const val TITLE = "TITLE"
        private const val BUTTONS = "BUTTONS"
        private const val CANCELLABLE = "CANCELLABLE"

        @JvmStatic
        fun newInstance(
            message: String,
            title: String?,
            vararg buttons: String,
            closable: Boolean = false,
            cancellable: Boolean = false,
            buttonPressed: (Int) -> Unit
        ) = AlertDialogWithAction().apply {
            arguments = Bundle().apply {
                putString(MESSAGE, message)
                putString(TITLE, title)
                putStringArray(BUTTONS, arrayOf(*buttons))
                putBoolean(CANCELLABLE, cancellable || closable)
            }
            this.buttonPressed = buttonPressed
        }
    }
}
