/*
 * Keeps references to the two TextViews of the hsa-advance layout, a status and a balance, looked
 * up by id in the constructor. It offers inflate and bind factories for
 * R.layout.fragment_account_hsa_advance. No model is bound, so their text comes from callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAccountHsaAdvanceBinding extends ViewDataBinding {
  public final TextView hsaAdvanceStatus;
  public final TextView hsaAdvanceBalance;

  protected FragmentAccountHsaAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Either field is null if its id is absent from the inflated layout.
    hsaAdvanceStatus = _root.findViewById(R.id.hsa_advance_status);
    hsaAdvanceBalance = _root.findViewById(R.id.hsa_advance_balance);
  }

  public static FragmentAccountHsaAdvanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_hsa_advance, root, attachToRoot, null);
  }

  public static FragmentAccountHsaAdvanceBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_hsa_advance, null, false, null);
  }

  public static FragmentAccountHsaAdvanceBinding bind(View view) {
    return (FragmentAccountHsaAdvanceBinding) bind(null, view, R.layout.fragment_account_hsa_advance);
  }
}
