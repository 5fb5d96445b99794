/*
 * Typed entry points for simple_message_item; it caches no views and only supplies this layout id
 * to the inherited inflate and bind helpers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class SimpleMessageItemBinding extends ViewDataBinding {
  protected SimpleMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SimpleMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.simple_message_item, root, attachToRoot, null);
  }

  public static SimpleMessageItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.simple_message_item, null, false, null);
  }

  /**
   * Binds an existing view rather than inflating one, and returns the helper's binding cast to
   * this type.
   */
  public static SimpleMessageItemBinding bind(View view) {
    return (SimpleMessageItemBinding) bind(null, view, R.layout.simple_message_item);
  }
}
