/*
 * Fetches one receipt image from the receipt API service for a date range, search text and picture
 * id, and maps the response into a ReceiptImage.
 */
package app.provider

import com.caldavel.fismobile.api.service.ApiReceiptService
import com.caldavel.fismobile.api.sma_service.ReceiptServiceGateway
import com.caldavel.fismobile.repository.model.receipt.ReceiptImage

class ReceiptImageProvider(
    private val serviceGateway: ReceiptServiceGateway,
    private val service: ApiReceiptService
) {

    suspend fun fetchReceiptImage(
        dateFrom: String,
        dateTo: String,
        search: String,
        picId: Long
    ): ReceiptImage {
        return service.receipts(dateFrom, dateTo, search, picId).let {
            // Missing response fields become 0, an empty string or 0L, so none of these four
            // fields is ever null.
            ReceiptImage(
                fileFormat = it.fileFormat ?: 0,
                fileName = it.fileName ?: "",
                base64 = it.base64 ?: "",
                contentLength = it.contentLength ?: 0L
            )
        }
    }

}
