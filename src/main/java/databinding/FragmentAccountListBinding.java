/*
 * Typed entry point for the account-list layout, which exposes no child views and no variables.
 * Callers either inflate the layout through it or wrap a view already inflated from that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountListBinding extends ViewDataBinding {
  protected FragmentAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view to a parent itself.
   */
  public static FragmentAccountListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_list, root, attachToRoot, null);
  }

  public static FragmentAccountListBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_list, null, false, null);
  }

  public static FragmentAccountListBinding bind(View view) {
    return (FragmentAccountListBinding) bind(null, view, R.layout.fragment_account_list);
  }
}
