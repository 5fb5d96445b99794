package dialog

import app.dialog.ConfirmDialog

/**
 * A message with up to three buttons; buttonPressed gets the index of the button pressed, in the
 * order given. closable adds no button of its own: the dialog closes with any button.
 */
class AlertDialogWithAction : ConfirmDialog() {

    companion object {
        @JvmStatic
        fun newInstance(
            message: String,
            title: String?,
            vararg buttons: String,
            closable: Boolean = false,
            cancellable: Boolean = false,
            buttonPressed: (Int) -> Unit
        ) = fill(AlertDialogWithAction(), message, title, arrayOf(*buttons), cancellable || closable, callback = buttonPressed)
    }
}
