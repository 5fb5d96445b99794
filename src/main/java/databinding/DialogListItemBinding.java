/*
 * Abstract binding for the dialog_list_item layout. Its factories inflate the layout or wrap an
 * existing view through the data-binding library, and it declares no child view fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class DialogListItemBinding extends ViewDataBinding {
  protected DialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * tree.
   */
  public static DialogListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.dialog_list_item, root, attachToRoot, null);
  }

  public static DialogListItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.dialog_list_item, null, false, null);
  }

  /**
   * The cast assumes the library resolves this layout id to a subclass of this type.
   */
  public static DialogListItemBinding bind(View view) {
    return (DialogListItemBinding) bind(null, view, R.layout.dialog_list_item);
  }
}
