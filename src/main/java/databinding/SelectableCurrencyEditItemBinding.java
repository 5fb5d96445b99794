/*
 * Typed binding for selectable_currency_edit_item that exposes the app's currency edit view,
 * looked up by id when the binding is built. The static methods create or attach bindings for this
 * layout only.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import com.caldavel.fismobile.view.CurrencyEditTextView;

import com.caldavel.fismobile.R;

public abstract class SelectableCurrencyEditItemBinding extends ViewDataBinding {
  public final CurrencyEditTextView editSelectableValue;

  protected SelectableCurrencyEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById is generic, so this assignment casts: a view of another class under this id
    // throws ClassCastException here, and a missing id leaves null.
    editSelectableValue = _root.findViewById(R.id.edit_selectable_value);
  }

  public static SelectableCurrencyEditItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.selectable_currency_edit_item, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the view.
   */
  public static SelectableCurrencyEditItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.selectable_currency_edit_item, null, false, null);
  }

  public static SelectableCurrencyEditItemBinding bind(View view) {
    return (SelectableCurrencyEditItemBinding) bind(null, view, R.layout.selectable_currency_edit_item);
  }
}
