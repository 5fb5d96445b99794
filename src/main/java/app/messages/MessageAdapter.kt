/*
 * Binds notification messages to recycler rows. items feeds both the count and each bind, and a
 * click on a row hands a ClickActionListener the adapter and that row's message.
 */
package app.messages

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.screens.ClickActionListener
import com.caldavel.fismobile.repository.model.communications.CommunicationItem
import databinding.MessageItemBinding

/** The messages of the notification center as a list; unread ones in bold, a row click goes to clickHandler. */
open class MessageAdapter(@JvmField val clickHandler: MessageClickHandler) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    var items: List<CommunicationItem> = emptyList()
        set(value) {
            field = value
            // Every row is rebound for each new list, since no diff between the old and new lists
            // is computed.
            notifyDataSetChanged()
        }

    class MessageViewHolder(val binding: MessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageViewHolder(MessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = items[position]
        // A null subject or date shows as blank text.
        holder.binding.subjectText.text = message.subject.orEmpty()
        // Both branches set a typeface because rows are reused; otherwise a row that was once bold
        // would stay bold when it shows a read message.
        holder.binding.subjectText.setTypeface(null, if (message.isRead) Typeface.NORMAL else Typeface.BOLD)
        holder.binding.dateText.text = message.sentDate.orEmpty()
        holder.itemView.setOnClickListener(ClickActionListener(8, this, message))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
