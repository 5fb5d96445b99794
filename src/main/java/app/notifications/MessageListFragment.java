package app.notifications;

import androidx.fragment.app.Fragment;

/** A list of messages inside the notification center; the presenter leads to the center. */
public class MessageListFragment extends Fragment {
    public MessageListPresenter presenter;
}
