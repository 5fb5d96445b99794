package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountContributionsBinding extends ViewDataBinding {
  protected FragmentAccountContributionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_contributions, root, attachToRoot, null);
  }

  public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_contributions, null, false, null);
  }

  public static FragmentAccountContributionsBinding bind(View view) {
    return (FragmentAccountContributionsBinding) bind(null, view, R.layout.fragment_account_contributions);
  }
}
