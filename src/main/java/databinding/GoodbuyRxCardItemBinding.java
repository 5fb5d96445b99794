/*
 * Creates bindings for the saving card item layout. It exposes no views or variables, so callers
 * get only the root and base behaviour.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class GoodbuyRxCardItemBinding extends ViewDataBinding {
  protected GoodbuyRxCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GoodbuyRxCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the parent receives the inflated view.
    return inflateInternal(inflater, R.layout.goodbuy_rx_card_item, root, attachToRoot, null);
  }

  public static GoodbuyRxCardItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.goodbuy_rx_card_item, null, false, null);
  }

  public static GoodbuyRxCardItemBinding bind(View view) {
    // The cast holds only for a view inflated from this layout.
    return (GoodbuyRxCardItemBinding) bind(null, view, R.layout.goodbuy_rx_card_item);
  }
}
