package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpEmployeeBinding extends ViewDataBinding {
  protected FragmentSignUpEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentSignUpEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_employee, root, attachToRoot, null);
  }

  public static FragmentSignUpEmployeeBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_employee, null, false, null);
  }

  public static FragmentSignUpEmployeeBinding bind(View view) {
    return (FragmentSignUpEmployeeBinding) bind(null, view, R.layout.fragment_sign_up_employee);
  }
}
