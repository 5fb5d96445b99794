package messages

import android.content.Context
import app.messages.MessageAdapter
import app.messages.MessageClickHandler
import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment

/** The notification center's messages: the message list, whose row click opens the message from the fragment. */
class CommunicationsAdapter(
    context: Context,
    fragment: NotificationCenterFragment
) : MessageAdapter(MessageClickHandler(fragment))
