package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class GoodbuySavingCardFragmentBinding extends ViewDataBinding {
  protected GoodbuySavingCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GoodbuySavingCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.goodbuy_saving_card_fragment, root, attachToRoot, null);
  }

  public static GoodbuySavingCardFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.goodbuy_saving_card_fragment, null, false, null);
  }

  public static GoodbuySavingCardFragmentBinding bind(View view) {
    return (GoodbuySavingCardFragmentBinding) bind(null, view, R.layout.goodbuy_saving_card_fragment);
  }
}
