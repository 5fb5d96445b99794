package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewHsaContributionAccountBinding extends ViewDataBinding {
  protected ViewHsaContributionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewHsaContributionAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_hsa_contribution_account, root, attachToRoot, null);
  }

  public static ViewHsaContributionAccountBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_hsa_contribution_account, null, false, null);
  }

  public static ViewHsaContributionAccountBinding bind(View view) {
    return (ViewHsaContributionAccountBinding) bind(null, view, R.layout.view_hsa_contribution_account);
  }
}
