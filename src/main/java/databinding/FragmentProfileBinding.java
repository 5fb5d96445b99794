/*
 * Profile screen binding that resolves ten views by id when constructed: TextViews for name,
 * email, phone and address, Buttons for editing, adding entries and validating, and two
 * RecyclerViews. Each reference is public and final, so screens read and wire them directly after
 * inflate or bind. The static helpers all target the profile layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  public final TextView nameText;
  public final TextView emailText;
  public final TextView phoneText;
  public final TextView addressText;
  public final Button editProfileButton;
  /**
   * The RecyclerViews need an adapter and a layout manager from the caller; this class sets
   * neither.
   */
  public final RecyclerView dependentsList;
  public final Button addDependentButton;
  public final RecyclerView hsaAccountsList;
  public final Button addHsaAccountButton;
  public final Button validateAccountButton;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // If an id is missing from a layout variant, findViewById yields null and that field stays
    // null.
    this.nameText = _root.findViewById(R.id.name_text);
    this.emailText = _root.findViewById(R.id.email_text);
    this.phoneText = _root.findViewById(R.id.phone_text);
    this.addressText = _root.findViewById(R.id.address_text);
    this.editProfileButton = _root.findViewById(R.id.edit_profile_button);
    this.dependentsList = _root.findViewById(R.id.dependents_list);
    this.addDependentButton = _root.findViewById(R.id.add_dependent_button);
    this.hsaAccountsList = _root.findViewById(R.id.hsa_accounts_list);
    this.addHsaAccountButton = _root.findViewById(R.id.add_hsa_account_button);
    this.validateAccountButton = _root.findViewById(R.id.validate_account_button);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, null);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_profile, null, false, null);
  }

  public static FragmentProfileBinding bind(View view) {
    return (FragmentProfileBinding) bind(null, view, R.layout.fragment_profile);
  }
}
