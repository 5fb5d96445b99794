package base

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.caldavel.fismobile.repository.model.receipt.ReceiptImage
import java.io.File

/** A receipt to open in another app. */
class ExternalViewerRequest(val receipt: ReceiptImage)

/**
 * Writes the receipt to the app's cache and lets the user open it in a viewer app; the result is
 * the viewer's result code.
 */
class ExternalViewerContract : ActivityResultContract<ExternalViewerRequest, Int>() {

    override fun createIntent(context: Context, input: ExternalViewerRequest): Intent {
        val file = File(File(context.cacheDir, "receipts").apply { mkdirs() }, input.receipt.fileName.ifBlank { "receipt" })
        file.writeBytes(Base64.decode(input.receipt.base64, Base64.DEFAULT))
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(view, null)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}
