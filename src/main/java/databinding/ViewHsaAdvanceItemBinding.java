/*
 * Inflates or binds the view_hsa_advance_item layout as a binding with no exposed children.
 * Callers use only the root view, since nothing inside the layout is looked up here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewHsaAdvanceItemBinding extends ViewDataBinding {
  protected ViewHsaAdvanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewHsaAdvanceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_hsa_advance_item, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent; the returned root carries no parent layout parameters and is not
   * yet in any view tree.
   */
  public static ViewHsaAdvanceItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_hsa_advance_item, null, false, null);
  }

  public static ViewHsaAdvanceItemBinding bind(View view) {
    return (ViewHsaAdvanceItemBinding) bind(null, view, R.layout.view_hsa_advance_item);
  }
}
