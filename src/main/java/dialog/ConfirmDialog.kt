package dialog

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialog.ConfirmDialog

/**
 * Asks the user to confirm: buttons holds the labels of the negative and the positive button,
 * onClick gets the index of the one pressed (0 or 1).
 */
fun Fragment.showConfirmDialog(
    @StringRes messageRes: Int,
    @StringRes titleRes: Int,
    buttons: IntArray,
    onClick: (Int) -> Any?
): AlertDialog = ConfirmDialog.setButtons(
    AlertDialog.Builder(requireContext()).setTitle(titleRes).setMessage(messageRes),
    buttons.take(2).map { getString(it) }
) { onClick(it) }.show()
