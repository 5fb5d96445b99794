package observers

import androidx.lifecycle.Observer
import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment
import com.caldavel.fismobile.repository.model.communications.CommunicationItem
import messages.CommunicationsAdapter

/** Puts a list on a screen's adapter; mode 5 is the notification center's messages. */
class ListObserver(private val mode: Int, private val fragment: NotificationCenterFragment) :
    Observer<List<CommunicationItem>?> {

    override fun onChanged(value: List<CommunicationItem>?) {
        when (mode) {
            5 -> (fragment.binding?.recyclerView?.adapter as? CommunicationsAdapter)?.items = value.orEmpty()
        }
    }
}
