/*
 * Abstract binding for one message item. The constructor looks up subject and date TextViews by id
 * into final fields. The static factories inflate or bind the item layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class MessageItemBinding extends ViewDataBinding {
  public final TextView subjectText;
  public final TextView dateText;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both lookups run once per binding; a missing id leaves that field null.
    this.subjectText = _root.findViewById(R.id.subject_text);
    this.dateText = _root.findViewById(R.id.date_text);
  }

  public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.message_item, root, attachToRoot, null);
  }

  public static MessageItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.message_item, null, false, null);
  }

  public static MessageItemBinding bind(View view) {
    return (MessageItemBinding) bind(null, view, R.layout.message_item);
  }
}
