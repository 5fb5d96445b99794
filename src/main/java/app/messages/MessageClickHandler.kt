package app.messages

import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment

/** Opens the clicked message from the notification center screen. */
class MessageClickHandler(@JvmField val fragment: NotificationCenterFragment)
