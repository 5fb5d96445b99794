/*
 * Shows a titled list of options in an alert dialog and reports the index of the option tapped.
 * Factory.create puts the title, options, cancelability and callback on a new fragment. The title
 * and options are saved with the instance state and read back in onCreate. The callback lives only
 * in its field, so after the system re-creates the dialog it is null until set again.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A list of options; choosing one closes the dialog and reports the option's index. */
class OptionsDialogFragment : DialogFragment() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    private var title: String? = null
    private var options: Array<String> = emptyArray()

    @JvmField
    var onOptionSelected: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            title = it.getString("options_dialog:title")
            options = it.getStringArray("options_dialog:options") ?: emptyArray()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("options_dialog:title", title)
        outState.putStringArray("options_dialog:options", options)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(options) { _, which ->
                dismiss()
                // The dialog is dismissed before the callback runs. which is the row's position in
                // options, so tapping the third option reports 2.
                onOptionSelected?.invoke(which)
            }
            .create()

    object Factory {
        /** The message is not shown: an alert shows either a message or a list. */
        @JvmStatic
        @JvmOverloads
        fun create(
            title: String?,
            message: String?,
            options: Array<String>,
            cancelable: Boolean = true,
            fullScreen: Boolean = false,
            orientation: Orientation = Orientation.VERTICAL,
            onOptionSelected: ((Int) -> Unit)? = null
        ) = OptionsDialogFragment().also {
            it.title = title
            it.options = options
            // When false, back presses and outside taps do not close the dialog, so only a choice
            // does.
            it.isCancelable = cancelable
            it.onOptionSelected = onOptionSelected
        }
    }
}
