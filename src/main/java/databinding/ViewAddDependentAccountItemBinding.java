package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewAddDependentAccountItemBinding extends ViewDataBinding {
  protected ViewAddDependentAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewAddDependentAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_add_dependent_account_item, root, attachToRoot, null);
  }

  public static ViewAddDependentAccountItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_add_dependent_account_item, null, false, null);
  }

  public static ViewAddDependentAccountItemBinding bind(View view) {
    return (ViewAddDependentAccountItemBinding) bind(null, view, R.layout.view_add_dependent_account_item);
  }
}
