/*
 * Typed binding for account_info_row that exposes no views; its static methods inflate or bind
 * that layout and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class AccountInfoRowBinding extends ViewDataBinding {
  protected AccountInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static AccountInfoRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.account_info_row, root, attachToRoot, null);
  }

  public static AccountInfoRowBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.account_info_row, null, false, null);
  }

  /**
   * The base bind returns plain ViewDataBinding, so the result is cast here.
   */
  public static AccountInfoRowBinding bind(View view) {
    return (AccountInfoRowBinding) bind(null, view, R.layout.account_info_row);
  }
}
