package app.picker

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

/** A dialog of values to pick one from; the value picked goes to selection and the dialog closes. */
class ValuePickerDialog : DialogFragment() {

    @JvmField
    val selection = ValueSelection()

    class ValueSelection {
        val value = MutableLiveData<String>()

        fun select(picked: String) {
            value.value = picked
        }
    }

    /** The values shown in the dialog. */
    class ValueAdapter(@JvmField val dialog: ValuePickerDialog) {
        @JvmField
        val selection = dialog.selection
    }
}
