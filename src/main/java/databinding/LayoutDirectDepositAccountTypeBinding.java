/*
 * Abstract binding for the direct-deposit account type layout. The constructor looks up one
 * radio-group view by id and exposes it under two field names. The static factories inflate or
 * bind that layout and hand back this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.caldavel.fismobile.repository.model.profile.AccountType;
import com.caldavel.fismobile.view.LabeledRadioButtonGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class LayoutDirectDepositAccountTypeBinding extends ViewDataBinding {
  public final LabeledRadioButtonGroup<AccountType> accountTypeView;
  /**
   * Holds the same object as accountTypeView, not a second view, so a selection made through
   * either name is seen through both.
   */
  public final LabeledRadioButtonGroup<AccountType> typeSelector;

  protected LayoutDirectDepositAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // If the layout has no view with this id, findViewById returns null and both fields stay null,
    // since final fields are never reassigned.
    accountTypeView = _root.findViewById(R.id.account_type_view);
    typeSelector = accountTypeView;
  }

  public static LayoutDirectDepositAccountTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_direct_deposit_account_type, root, attachToRoot, null);
  }

  public static LayoutDirectDepositAccountTypeBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.layout_direct_deposit_account_type, null, false, null);
  }

  /**
   * The cast throws ClassCastException when the view resolves to a binding of another class.
   */
  public static LayoutDirectDepositAccountTypeBinding bind(View view) {
    return (LayoutDirectDepositAccountTypeBinding) bind(null, view, R.layout.layout_direct_deposit_account_type);
  }
}
