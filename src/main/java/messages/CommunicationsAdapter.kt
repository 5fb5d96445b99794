package messages

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment
import com.caldavel.fismobile.repository.model.communications.CommunicationItem
import databinding.MessageItemBinding

/** The notification center's messages; unread ones in bold, a click opens the message. */
class CommunicationsAdapter(
    context: Context,
    private val fragment: NotificationCenterFragment
) : RecyclerView.Adapter<CommunicationsAdapter.MessageViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    var items: List<CommunicationItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class MessageViewHolder(val binding: MessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageViewHolder(MessageItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = items[position]
        holder.binding.subjectText.text = message.subject.orEmpty()
        holder.binding.subjectText.setTypeface(null, if (message.isRead) Typeface.NORMAL else Typeface.BOLD)
        holder.binding.dateText.text = message.sentDate.orEmpty()
        holder.itemView.setOnClickListener { fragment.viewModel.openMessage(message) }
    }
}
