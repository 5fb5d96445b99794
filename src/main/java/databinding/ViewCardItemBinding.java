package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewCardItemBinding extends ViewDataBinding {
  protected ViewCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_card_item, root, attachToRoot, null);
  }

  public static ViewCardItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_card_item, null, false, null);
  }

  public static ViewCardItemBinding bind(View view) {
    return (ViewCardItemBinding) bind(null, view, R.layout.view_card_item);
  }
}
