package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewConditionItemBinding extends ViewDataBinding {
  protected ViewConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewConditionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_condition_item, root, attachToRoot, null);
  }

  public static ViewConditionItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_condition_item, null, false, null);
  }

  public static ViewConditionItemBinding bind(View view) {
    return (ViewConditionItemBinding) bind(null, view, R.layout.view_condition_item);
  }
}
