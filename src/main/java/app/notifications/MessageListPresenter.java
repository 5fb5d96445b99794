package app.notifications;

import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment;

/** Ties a message list to the notification center that shows it. */
public final class MessageListPresenter {
    public final NotificationCenterFragment fragment;

    public MessageListPresenter(NotificationCenterFragment fragment) {
        this.fragment = fragment;
    }
}
