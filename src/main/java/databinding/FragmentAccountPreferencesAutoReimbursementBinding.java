package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountPreferencesAutoReimbursementBinding extends ViewDataBinding {
  protected FragmentAccountPreferencesAutoReimbursementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountPreferencesAutoReimbursementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences_auto_reimbursement, root, attachToRoot, null);
  }

  public static FragmentAccountPreferencesAutoReimbursementBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences_auto_reimbursement, null, false, null);
  }

  public static FragmentAccountPreferencesAutoReimbursementBinding bind(View view) {
    return (FragmentAccountPreferencesAutoReimbursementBinding) bind(null, view, R.layout.fragment_account_preferences_auto_reimbursement);
  }
}
