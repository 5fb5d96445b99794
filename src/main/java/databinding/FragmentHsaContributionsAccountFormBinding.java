package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentHsaContributionsAccountFormBinding extends ViewDataBinding {
  protected FragmentHsaContributionsAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_hsa_contributions_account_form, root, attachToRoot, null);
  }

  public static FragmentHsaContributionsAccountFormBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_hsa_contributions_account_form, null, false, null);
  }

  public static FragmentHsaContributionsAccountFormBinding bind(View view) {
    return (FragmentHsaContributionsAccountFormBinding) bind(null, view, R.layout.fragment_hsa_contributions_account_form);
  }
}
