/*
 * Holds the message field and send button of the fragment_feedback layout, found by id once in the
 * constructor and null when absent. The two inflate overloads differ only in parent and
 * attachment. bind expects the root of a view already inflated from fragment_feedback.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  public final EditText messageInput;
  public final Button sendButton;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    messageInput = _root.findViewById(R.id.message_input);
    sendButton = _root.findViewById(R.id.send_button);
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, null);
  }

  public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_feedback, null, false, null);
  }

  public static FragmentFeedbackBinding bind(View view) {
    return (FragmentFeedbackBinding) bind(null, view, R.layout.fragment_feedback);
  }
}
