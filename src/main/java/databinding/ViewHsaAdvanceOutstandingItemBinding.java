/*
 * Produces bindings for the view_hsa_advance_outstanding_item layout through inflate or bind. No
 * children are fetched, so the binding gives callers only a typed reference to the root view that
 * ViewDataBinding stores.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewHsaAdvanceOutstandingItemBinding extends ViewDataBinding {
  protected ViewHsaAdvanceOutstandingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewHsaAdvanceOutstandingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_hsa_advance_outstanding_item, root, attachToRoot, null);
  }

  public static ViewHsaAdvanceOutstandingItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_hsa_advance_outstanding_item, null, false, null);
  }

  /**
   * bind wraps a view that was already inflated from this layout, instead of inflating a new one;
   * the result is cast to this binding type.
   */
  public static ViewHsaAdvanceOutstandingItemBinding bind(View view) {
    return (ViewHsaAdvanceOutstandingItemBinding) bind(null, view, R.layout.view_hsa_advance_outstanding_item);
  }
}
