package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAddDependentAccountsBinding extends ViewDataBinding {
  protected FragmentAddDependentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAddDependentAccountsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_add_dependent_accounts, root, attachToRoot, null);
  }

  public static FragmentAddDependentAccountsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_add_dependent_accounts, null, false, null);
  }

  public static FragmentAddDependentAccountsBinding bind(View view) {
    return (FragmentAddDependentAccountsBinding) bind(null, view, R.layout.fragment_add_dependent_accounts);
  }
}
