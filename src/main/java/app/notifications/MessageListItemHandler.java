package app.notifications;

import com.caldavel.fismobile.repository.model.communications.CommunicationItem;

/** A row of the message list: a tap on it goes to the listener. */
public final class MessageListItemHandler {
    public interface Listener {
        void onMessageClicked(CommunicationItem message);
    }

    public final Listener listener;

    public MessageListItemHandler(Listener listener) {
        this.listener = listener;
    }
}
