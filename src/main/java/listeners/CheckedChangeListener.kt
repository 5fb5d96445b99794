package listeners

import android.widget.RadioGroup
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment

/** A radio group's choice on a screen; mode 2 is the notification center's all/unread filter. */
class CheckedChangeListener(private val fragment: NotificationCenterFragment, private val mode: Int) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (mode) {
            2 -> {
                fragment.viewModel.unreadOnly = checkedId != R.id.radio_all
                fragment.viewModel.refresh()
            }
        }
    }
}
