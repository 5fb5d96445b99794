package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A message with a title and a row of buttons; the callback gets the index of the button pressed.
 * With two buttons the first is the negative and the second the positive one.
 */
class ConfirmDialog : DialogFragment() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    private var message: String? = null
    private var title: String? = null
    private var buttons: Array<String> = emptyArray()
    private var orientation = Orientation.HORIZONTAL
    private var cancelOnTouchOutside = false
    var callback: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
        if (orientation == Orientation.VERTICAL) {
            builder.setItems(buttons) { _, which -> callback?.invoke(which) }
        } else {
            buttons.forEachIndexed { index, label ->
                val onClick = { _: android.content.DialogInterface, _: Int -> callback?.invoke(index); Unit }
                when (index) {
                    buttons.lastIndex -> builder.setPositiveButton(label, onClick)
                    0 -> builder.setNegativeButton(label, onClick)
                    else -> builder.setNeutralButton(label, onClick)
                }
            }
        }
        return builder.create().apply { setCanceledOnTouchOutside(cancelOnTouchOutside) }
    }

    companion object {
        const val REQUEST_CODE = 0x0C0F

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
        ) = ConfirmDialog().also {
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
