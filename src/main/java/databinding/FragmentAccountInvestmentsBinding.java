package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountInvestmentsBinding extends ViewDataBinding {
  protected FragmentAccountInvestmentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountInvestmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_investments, root, attachToRoot, null);
  }

  public static FragmentAccountInvestmentsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_investments, null, false, null);
  }

  public static FragmentAccountInvestmentsBinding bind(View view) {
    return (FragmentAccountInvestmentsBinding) bind(null, view, R.layout.fragment_account_investments);
  }
}
