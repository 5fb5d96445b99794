/*
 * Typed entry points for the pharmacy_item layout. Both inflate overloads and bind hand this
 * layout id to the inherited helpers and return this type; the class holds no view fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class PharmacyItemBinding extends ViewDataBinding {
  protected PharmacyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PharmacyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.pharmacy_item, root, attachToRoot, null);
  }

  /**
   * Passes no parent and false for attachToRoot, so the inflated view stays detached until the
   * caller adds it.
   */
  public static PharmacyItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.pharmacy_item, null, false, null);
  }

  public static PharmacyItemBinding bind(View view) {
    return (PharmacyItemBinding) bind(null, view, R.layout.pharmacy_item);
  }
}
