/*
 * Creates bindings for the view_filter_dialog_currency_item layout; both inflate overloads and
 * bind pass that layout id to the library, which picks the binding class to build.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFilterDialogCurrencyItemBinding extends ViewDataBinding {
  protected ViewFilterDialogCurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewFilterDialogCurrencyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_currency_item, root, attachToRoot, null);
  }

  /**
   * Shorthand for inflating with no parent and no attach; the caller adds the returned root view
   * to a container itself.
   */
  public static ViewFilterDialogCurrencyItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_filter_dialog_currency_item, null, false, null);
  }

  public static ViewFilterDialogCurrencyItemBinding bind(View view) {
    return (ViewFilterDialogCurrencyItemBinding) bind(null, view, R.layout.view_filter_dialog_currency_item);
  }
}
