package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.click.ViewClickDispatcher
import app.config.chain.DialogUtils
import com.caldavel.fismobile.R

/**
 * One value to choose from a list; [result] gets the value chosen, or "-1" when the dialog is
 * closed without a choice.
 */
class SelectionDialogFragment : DialogFragment() {

    val result = MutableLiveData<String>()
    var title: String? = null
    /** The values and how each is shown. */
    var values: List<String> = emptyList()
    var labels: List<String> = emptyList()
    var selected: String? = null

    fun asLiveData(): LiveData<String> = result

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogUtils.setSingleChoice(AlertDialog.Builder(requireContext()).setTitle(title), labels, values, selected) {
            result.value = it
        }
            .setNegativeButton(R.string.cancel, null)
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        result.value = "-1"
    }

    override fun onStart() {
        super.onStart()
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener(ViewClickDispatcher(10, this))
    }
}
