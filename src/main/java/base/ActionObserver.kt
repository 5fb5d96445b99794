package base

import android.view.View
import androidx.lifecycle.Observer
import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment
import com.caldavel.fismobile.repository.model.communications.CommunicationItem

/** Follows a list with the rest of a screen; mode 5 shows the notification center's empty text. */
class ActionObserver(private val mode: Int, private val fragment: NotificationCenterFragment) :
    Observer<List<CommunicationItem>?> {

    override fun onChanged(value: List<CommunicationItem>?) {
        when (mode) {
            5 -> fragment.binding?.emptyText?.visibility = if (value.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
