package dialog

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Asks the user to confirm: buttons holds the labels of the negative and the positive button,
 * onClick gets the index of the one pressed (0 or 1).
 */
fun Fragment.showConfirmDialog(
    @StringRes messageRes: Int,
    @StringRes titleRes: Int,
    buttons: IntArray,
    onClick: (Int) -> Any?
): AlertDialog = AlertDialog.Builder(requireContext())
    .setTitle(titleRes)
    .setMessage(messageRes)
    .setNegativeButton(buttons[0]) { _, _ -> onClick(0) }
    .setPositiveButton(buttons[1]) { _, _ -> onClick(1) }
    .show()
