/*
 * Each receipt gets a padded TextView with its file name and, when its base64 data decodes to an
 * image, that image above the name; a tap passes the receipt to the callback.
 */
package adapters

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.repository.model.receipt.ReceiptImage

/** The receipts of an entry in a row: each shows its picture, where it is one, and its name. */
class ReceiptsAdapter(
    val items: MutableList<ReceiptImage>,
    private val callback: (ReceiptImage) -> Unit
) : RecyclerView.Adapter<ReceiptsAdapter.ViewHolder>() {

    class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply {
        /**
         * 8 dp in pixels: 16 px on each side at density 2.0.
         */
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val receipt = items[position]
        holder.view.text = receipt.fileName
        // Malformed base64 makes Base64.decode throw; runCatching turns that into null, so the row
        // shows only its name.
        val bytes = runCatching { Base64.decode(receipt.base64, Base64.DEFAULT) }.getOrNull()
        val picture = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // decodeByteArray gives null for bytes that are not an image, and null as the top drawable
        // also clears the image that a recycled row showed before.
        holder.view.setCompoundDrawablesWithIntrinsicBounds(null, picture?.let { BitmapDrawable(holder.view.resources, it) }, null, null)
        holder.view.setOnClickListener { callback(receipt) }
    }

    override fun getItemCount() = items.size
}
