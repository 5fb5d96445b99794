package dialogs

import app.dialog.ConfirmDialog

/**
 * A dialog of buttons: a message with its buttons side by side, or a chooser whose buttons stand
 * one under the other. Any button closes it; the listener gets the index of the button pressed.
 */
class ButtonsDialogFragment : ConfirmDialog() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    companion object {
        private fun create(message: String?, title: String?, buttons: Array<String>, orientation: Orientation, listener: (Int) -> Any?) =
            fill(ButtonsDialogFragment(), message, title, buttons,
                orientation = ConfirmDialog.Orientation.valueOf(orientation.name), callback = { listener(it) })

        fun newInstance(message: String, title: String?, buttons: Array<String>, listener: (Int) -> Any?) =
            create(message, title, buttons, Orientation.HORIZONTAL, listener)

        fun newChooserInstance(buttons: Array<String>, orientation: Orientation, listener: (Int) -> Any?) =
            create(null, null, buttons, orientation, listener)
    }
}
