package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewDependentItemBinding extends ViewDataBinding {
  protected ViewDependentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewDependentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_dependent_item, root, attachToRoot, null);
  }

  public static ViewDependentItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_dependent_item, null, false, null);
  }

  public static ViewDependentItemBinding bind(View view) {
    return (ViewDependentItemBinding) bind(null, view, R.layout.view_dependent_item);
  }
}
