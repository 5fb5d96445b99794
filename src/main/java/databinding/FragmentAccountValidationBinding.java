package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountValidationBinding extends ViewDataBinding {
  protected FragmentAccountValidationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountValidationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_validation, root, attachToRoot, null);
  }

  public static FragmentAccountValidationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_validation, null, false, null);
  }

  public static FragmentAccountValidationBinding bind(View view) {
    return (FragmentAccountValidationBinding) bind(null, view, R.layout.fragment_account_validation);
  }
}
