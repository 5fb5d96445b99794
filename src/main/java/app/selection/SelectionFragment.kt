/*
 * newInstance stores the title and a SelectionAdapter on the fragment itself, not in its
 * arguments. onCreateDialog builds a single-choice AlertDialog in which checking an entry moves
 * selectedPosition. onStart replaces the OK button's handler with a DispatchingClickListener that
 * carries the adapter.
 */
package app.selection

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.screens.DispatchingClickListener
import com.caldavel.fismobile.R

/** Picks one entry (id and label) of a list; OK posts it to selection and closes. */
class SelectionFragment : DialogFragment() {

    /** The entries and the one checked. */
    class SelectionAdapter(@JvmField val items: List<Pair<String, String>>, @JvmField var selectedPosition: Int)

    val selection = MutableLiveData<Pair<String, String>>()

    @StringRes
    var title: Int = 0
    var adapter: SelectionAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A fragment recreated by the system has no adapter. It gets an empty one and dismisses
        // itself.
        val adapter = adapter ?: SelectionAdapter(emptyList(), -1).also { dismissAllowingStateLoss() }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(adapter.items.map { it.second }.toTypedArray(), adapter.selectedPosition) { _, which ->
                adapter.selectedPosition = which
            }
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * The dialog's buttons exist only once it is shown. Replacing OK's listener also stops the
     * dialog closing by itself.
     */
    override fun onStart() {
        super.onStart()
        val adapter = adapter ?: return
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?.setOnClickListener(DispatchingClickListener(9, this, adapter))
    }

    companion object {
        fun newInstance(@StringRes title: Int, items: List<Pair<String, String>>, selected: Pair<String, String>?) =
            SelectionFragment().also {
                it.title = title
                // The entry is matched by id. No match or a null selected gives -1, so no entry is
                // checked.
                it.adapter = SelectionAdapter(items, items.indexOfFirst { item -> item.first == selected?.first })
            }
    }
}
