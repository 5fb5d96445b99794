package base

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Base of the app's dialog screens; subclasses may give their own dialog. */
open class BaseDialogFragment : DialogFragment() {
    open fun createDialog(): Dialog = Dialog(requireContext(), theme)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog()
}
