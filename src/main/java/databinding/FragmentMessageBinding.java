/*
 * Binds a CommunicationItem to the fragment_message layout. The constructor looks up the subject,
 * date, plain-text and web views, and the subclass decides how a message passed to setMessage
 * reaches them. getMessage returns whatever was last stored in mMessage, which stays null until a
 * message is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.communications.CommunicationItem;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  public final TextView subjectText;
  public final TextView dateText;
  public final TextView textView;
  public final WebView webView;

  /**
   * Written by the subclass setter and read by its executeBindings.
   */
  protected CommunicationItem mMessage;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectText = _root.findViewById(R.id.subject_text);
    this.dateText = _root.findViewById(R.id.date_text);
    this.textView = _root.findViewById(R.id.text_view);
    this.webView = _root.findViewById(R.id.web_view);
  }

  /**
   * The shown subclass stores the item and then calls invalidateAll.
   */
  public abstract void setMessage(CommunicationItem message);

  public CommunicationItem getMessage() {
    return mMessage;
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, null);
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_message, null, false, null);
  }

  public static FragmentMessageBinding bind(View view) {
    return (FragmentMessageBinding) bind(null, view, R.layout.fragment_message);
  }
}
