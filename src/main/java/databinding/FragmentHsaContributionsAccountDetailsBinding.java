package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentHsaContributionsAccountDetailsBinding extends ViewDataBinding {
  protected FragmentHsaContributionsAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentHsaContributionsAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_hsa_contributions_account_details, root, attachToRoot, null);
  }

  public static FragmentHsaContributionsAccountDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_hsa_contributions_account_details, null, false, null);
  }

  public static FragmentHsaContributionsAccountDetailsBinding bind(View view) {
    return (FragmentHsaContributionsAccountDetailsBinding) bind(null, view, R.layout.fragment_hsa_contributions_account_details);
  }
}
