/*
 * Opens a date picker set to today and hands the chosen date to onPicked as text. The callback is
 * held only in a fragment field, so it is not restored if the system re-creates the dialog.
 */
package app.medicine

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/** A date chosen in a picker dialog, handed on as MM/dd/yyyy. */
class DatePickerSession {

    fun startPickerFlow(fragmentManager: FragmentManager, onPicked: (String) -> Unit) {
        DatePickerFragment().also { it.onPicked = onPicked }.show(fragmentManager, DatePickerFragment::class.java.name)
    }

    class DatePickerFragment : DialogFragment() {
        var onPicked: ((String) -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val today = Calendar.getInstance()
            // The picker counts months from 0, hence month + 1: month 2, day 5 is written as
            // "03/05" followed by the four-digit year.
            return DatePickerDialog(
                requireContext(),
                { _, year, month, day -> onPicked?.invoke("%02d/%02d/%04d".format(month + 1, day, year)) },
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
            )
        }
    }
}
