/*
 * Declares the views of the HSA contribution account details screen: text views for nickname, bank
 * name, account number, routing number and type, plus edit, validate and remove buttons. It also
 * keeps the HsaContributionAccount being shown and a DependentActionListener that handles the
 * button actions. Both are set through abstract setters, so the concrete subclass decides when a
 * new value reaches the views, while the getters just return the stored fields. The static
 * factories inflate the layout or wrap an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import app.profile.ui.DependentActionListener;
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

public abstract class FragmentHsaContributionsAccountDetailsBinding extends ViewDataBinding {
  public final TextView nicknameText;
  public final TextView bankNameText;
  public final TextView numberText;
  public final TextView routingNumberText;
  public final TextView typeText;
  public final Button editButton;
  public final Button validateButton;
  public final Button removeButton;

  /**
   * Null until setAccount is called; the subclass then fills every text view from it.
   */
  protected HsaContributionAccount mAccount;

  /**
   * The subclass wires its three callbacks to the buttons during a rebind; a null listener leaves
   * the buttons with no click listener.
   */
  protected DependentActionListener mListener;

  protected FragmentHsaContributionsAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameText = _root.findViewById(R.id.nickname_text);
    this.bankNameText = _root.findViewById(R.id.bank_name_text);
    this.numberText = _root.findViewById(R.id.number_text);
    this.routingNumberText = _root.findViewById(R.id.routing_number_text);
    this.typeText = _root.findViewById(R.id.type_text);
    this.editButton = _root.findViewById(R.id.edit_button);
    this.validateButton = _root.findViewById(R.id.validate_button);
    this.removeButton = _root.findViewById(R.id.remove_button);
  }

  public abstract void setAccount(HsaContributionAccount account);

  public HsaContributionAccount getAccount() {
    return mAccount;
  }

  public abstract void setListener(DependentActionListener listener);

  public DependentActionListener getListener() {
    return mListener;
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
