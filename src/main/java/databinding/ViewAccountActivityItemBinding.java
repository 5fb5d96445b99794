package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewAccountActivityItemBinding extends ViewDataBinding {
  protected ViewAccountActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewAccountActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_account_activity_item, root, attachToRoot, null);
  }

  public static ViewAccountActivityItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_account_activity_item, null, false, null);
  }

  public static ViewAccountActivityItemBinding bind(View view) {
    return (ViewAccountActivityItemBinding) bind(null, view, R.layout.view_account_activity_item);
  }
}
