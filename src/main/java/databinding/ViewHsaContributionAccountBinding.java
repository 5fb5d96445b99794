/*
 * Shows one HsaContributionAccount in the view_hsa_contribution_account layout through three text
 * views for nickname, bank name and number. Callers pass the account to setAccount; the
 * implementation stores it in mAccount and later copies its values into the views during
 * executeBindings. The factories inflate or bind the layout, and the constructor resolves the
 * three views once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

public abstract class ViewHsaContributionAccountBinding extends ViewDataBinding {
  public final TextView nicknameText;
  public final TextView bankNameText;
  public final TextView numberText;

  /**
   * Last account passed to setAccount, read back by executeBindings and getAccount; null until one
   * is set.
   */
  protected HsaContributionAccount mAccount;

  protected ViewHsaContributionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameText = _root.findViewById(R.id.nickname_text);
    this.bankNameText = _root.findViewById(R.id.bank_name_text);
    this.numberText = _root.findViewById(R.id.number_text);
  }

  /**
   * Implementations must store the account and schedule a rebind, otherwise the views keep showing
   * the previous values.
   */
  public abstract void setAccount(HsaContributionAccount account);

  /**
   * Returns whatever was last stored, including null, without reading anything back from the
   * views.
   */
  public HsaContributionAccount getAccount() {
    return mAccount;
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
