/*
 * Abstract binding for a message settings item with no view fields. It is created by inflating the
 * layout, optionally into a parent, or by binding an existing view, and exposes only the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class MessageSettingsItemBinding extends ViewDataBinding {
  protected MessageSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MessageSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.message_settings_item, root, attachToRoot, null);
  }

  public static MessageSettingsItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.message_settings_item, null, false, null);
  }

  /**
   * Throws ClassCastException if the view resolves to a binding of another class.
   */
  public static MessageSettingsItemBinding bind(View view) {
    return (MessageSettingsItemBinding) bind(null, view, R.layout.message_settings_item);
  }
}
