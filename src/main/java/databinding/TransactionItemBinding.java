/*
 * Typed entry points for transaction_item with no cached views. Each static method gives this
 * layout id to the inherited inflate or bind helper and returns this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class TransactionItemBinding extends ViewDataBinding {
  protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.transaction_item, root, attachToRoot, null);
  }

  public static TransactionItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.transaction_item, null, false, null);
  }

  /**
   * Passes no binding component and casts the helper's general result to this type.
   */
  public static TransactionItemBinding bind(View view) {
    return (TransactionItemBinding) bind(null, view, R.layout.transaction_item);
  }
}
