package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A message with a title and a row of buttons; the callback gets the index of the button pressed.
 * With two buttons the first is the negative and the second the positive one. The app's other
 * message dialogs (MessageDialog, ButtonsDialogFragment, AlertDialogWithAction) are this one.
 */
open class ConfirmDialog : DialogFragment() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    private var message: String? = null
    private var title: String? = null
    private var buttons: Array<String> = emptyArray()
    private var orientation = Orientation.HORIZONTAL
    private var cancelOnTouchOutside = false
    var callback: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            message = it.getString(KEY_MESSAGE)
            title = it.getString(KEY_TITLE)
            buttons = it.getStringArray(KEY_BUTTONS) ?: emptyArray()
            orientation = Orientation.values()[it.getInt(KEY_ORIENTATION, orientation.ordinal)]
            cancelOnTouchOutside = it.getBoolean(KEY_TOUCH_OUTSIDE, cancelOnTouchOutside)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MESSAGE, message)
        outState.putString(KEY_TITLE, title)
        outState.putStringArray(KEY_BUTTONS, buttons)
        outState.putInt(KEY_ORIENTATION, orientation.ordinal)
        outState.putBoolean(KEY_TOUCH_OUTSIDE, cancelOnTouchOutside)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
        if (orientation == Orientation.VERTICAL) {
            builder.setItems(buttons) { _, which -> callback?.invoke(which) }
        } else {
            setButtons(builder, buttons.toList(), callback)
        }
        return builder.create().apply { setCanceledOnTouchOutside(cancelOnTouchOutside) }
    }

    companion object {
        const val REQUEST_CODE = 0x0C0F

        private const val KEY_MESSAGE = "confirm_dialog:message"
        private const val KEY_TITLE = "confirm_dialog:title"
        private const val KEY_BUTTONS = "confirm_dialog:buttons"
        private const val KEY_ORIENTATION = "confirm_dialog:orientation"
        private const val KEY_TOUCH_OUTSIDE = "confirm_dialog:touch_outside"

        /**
         * The buttons in order: one is the positive button; with two, the first is the negative
         * and the second the positive one; with three the middle one is neutral. The listener gets
         * the index of the button pressed.
         */
        @JvmStatic
        fun setButtons(builder: AlertDialog.Builder, labels: List<CharSequence>, listener: ((Int) -> Unit)?): AlertDialog.Builder {
            labels.forEachIndexed { index, label ->
                val onClick = { _: android.content.DialogInterface, _: Int -> listener?.invoke(index); Unit }
                when (index) {
                    labels.lastIndex -> builder.setPositiveButton(label, onClick)
                    0 -> builder.setNegativeButton(label, onClick)
                    else -> builder.setNeutralButton(label, onClick)
                }
            }
            return builder
        }

        /** Fills dialog (this class or one of the names it stands under) with its message and buttons. */
        @JvmStatic
        fun <D : ConfirmDialog> fill(
            dialog: D,
            message: String?,
            title: String?,
            buttons: Array<String>,
            cancelable: Boolean = true,
            cancelOnTouchOutside: Boolean = false,
            orientation: Orientation = Orientation.HORIZONTAL,
            callback: ((Int) -> Unit)? = null
        ): D = dialog.also {
            it.message = message
            it.title = title
            it.buttons = buttons
            it.orientation = orientation
            it.callback = callback
            it.isCancelable = cancelable
            it.cancelOnTouchOutside = cancelOnTouchOutside
        }

        @JvmStatic
        @JvmOverloads
        fun create(
            message: String?,
            title: String?,
            buttons: Array<String>,
            cancelable: Boolean = true,
            cancelOnTouchOutside: Boolean = false,
            orientation: Orientation = Orientation.HORIZONTAL,
            callback: ((Int) -> Unit)? = null
        ) = fill(ConfirmDialog(), message, title, buttons, cancelable, cancelOnTouchOutside, orientation, callback)

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            message: String?,
            title: String?,
            buttons: Array<String>,
            cancelable: Boolean = true,
            cancelOnTouchOutside: Boolean = false,
            orientation: Orientation = Orientation.HORIZONTAL,
            callback: ((Int) -> Unit)? = null
        ) = create(message, title, buttons, cancelable, cancelOnTouchOutside, orientation, callback)
    }
}
