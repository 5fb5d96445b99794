package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, null);
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_change_password, null, false, null);
  }

  public static FragmentChangePasswordBinding bind(View view) {
    return (FragmentChangePasswordBinding) bind(null, view, R.layout.fragment_change_password);
  }
}
