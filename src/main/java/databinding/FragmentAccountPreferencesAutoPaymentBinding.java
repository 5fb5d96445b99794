package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountPreferencesAutoPaymentBinding extends ViewDataBinding {
  protected FragmentAccountPreferencesAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAccountPreferencesAutoPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences_auto_payment, root, attachToRoot, null);
  }

  public static FragmentAccountPreferencesAutoPaymentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_preferences_auto_payment, null, false, null);
  }

  public static FragmentAccountPreferencesAutoPaymentBinding bind(View view) {
    return (FragmentAccountPreferencesAutoPaymentBinding) bind(null, view, R.layout.fragment_account_preferences_auto_payment);
  }
}
