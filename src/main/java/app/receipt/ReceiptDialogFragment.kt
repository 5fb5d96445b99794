package app.receipt

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.caldavel.fismobile.R
import java.io.File

/** Asks where the receipt comes from: a new picture from the camera, or one from the gallery. */
class ReceiptDialogFragment : DialogFragment() {

    var takePictureLauncher: ActivityResultLauncher<Uri>? = null
    var choosePictureLauncher: ActivityResultLauncher<Boolean>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.receipt_dialog_title)
            .setItems(arrayOf(getString(R.string.receipt_dialog_take_picture), getString(R.string.receipt_dialog_choose_picture))) { _, which ->
                if (which == 0) takePictureLauncher?.launch(newPictureFile()) else choosePictureLauncher?.launch(false)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()

    /** A file in the shared receipts folder for the camera to write into. */
    private fun newPictureFile(): Uri {
        val context = requireContext()
        val file = File(File(context.cacheDir, "receipts").apply { mkdirs() }, "receipt-${System.currentTimeMillis()}.jpg")
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
