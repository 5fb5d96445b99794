package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewProfileAdapterItemBinding extends ViewDataBinding {
  protected ViewProfileAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_profile_adapter_item, root, attachToRoot, null);
  }

  public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_profile_adapter_item, null, false, null);
  }

  public static ViewProfileAdapterItemBinding bind(View view) {
    return (ViewProfileAdapterItemBinding) bind(null, view, R.layout.view_profile_adapter_item);
  }
}
