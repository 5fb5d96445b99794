/*
 * Uploads a receipt picture for an activity entry's claim. uploadReceipt marks the picture as
 * pending, then runs the upload through uploadResult, whose block receives the signed-in user. The
 * picture's bytes and name are read on the IO dispatcher, and the bytes are Base64-encoded. They
 * are sent with the user's tpa, employer and employee ids and the entry's claim id.
 */
package app.datepicker

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.api.service.ClaimsService
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import com.caldavel.fismobile.repository.model.receipt.ReceiptImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AppRepository

/** Attaches receipt pictures to activity entries; pendingReceipt is the picture being sent. */
class ReceiptViewModel(
    private val claimsService: ClaimsService,
    private val context: Context,
    repository: AppRepository
) : ViewModel() {

    var pendingReceipt: Uri? = null

    val uploadResult = RepositoryFlow<Unit>(repository)

    fun uploadReceipt(item: AccountActivityItem, uri: Uri) {
        pendingReceipt = uri
        uploadResult.launch(viewModelScope) { user, _ ->
            val receipt = withContext(Dispatchers.IO) { read(uri) }
            claimsService.uploadImage(user.tpaId, user.employerId, user.employeeId, item.claimId, receipt)
            // This line is reached only when reading and the service call both return. If either
            // throws, pendingReceipt still holds the picture that was not sent.
            pendingReceipt = null
        }
    }

    fun upload(item: AccountActivityItem, uri: Uri) = uploadReceipt(item, uri)

    /** The picture as the server takes it; its format (0, not known here) is told by the server from the name. */
    private fun read(uri: Uri): ReceiptImage {
        // A null stream from the resolver ends the upload with an ApiException, so an empty
        // picture is never sent.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw ApiException("The picture can't be read")
        // The name comes from the provider's display-name column. If that is missing, the last
        // path segment is used, and failing that, "receipt".
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment?.substringAfterLast('/') ?: "receipt"
        // The size is the raw byte count, not the encoded length: 3 bytes give a size of 3 and 4
        // Base64 characters, with no line breaks.
        return ReceiptImage(0, name, Base64.encodeToString(bytes, Base64.NO_WRAP), bytes.size.toLong())
    }
}
