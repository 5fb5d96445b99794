/*
 * Gives typed access to the beneficiaries screen. It holds an account name, three mode buttons, an
 * account number box with its text and a toggle, the beneficiary list, and add, edit, cancel and
 * save buttons. The view model is stored by a subclass through setViewModel, which also drives
 * what the binding pass shows. Static methods inflate this layout or bind an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;

import com.caldavel.fismobile.R;

public abstract class FragmentViewBeneficiariesBinding extends ViewDataBinding {
  public final TextView accountName;
  public final Button primaryModeButton;
  public final Button contingentModeButton;
  public final Button dependentModeButton;
  public final LinearLayout accountNumberBox;
  public final TextView accountNumberText;
  public final ImageView accountNumberToggle;
  public final RecyclerView beneficiaryList;
  public final Button addButton;
  public final Button editButton;
  public final Button cancelButton;
  public final Button saveButton;

  /**
   * Written only by the subclass's setViewModel; null until then.
   */
  protected ViewBeneficiariesViewModel mViewModel;

  /**
   * All twelve views are looked up by id once; any id missing from the layout leaves its field
   * null.
   */
  protected FragmentViewBeneficiariesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    accountName = _root.findViewById(R.id.account_name);
    primaryModeButton = _root.findViewById(R.id.primary_mode_button);
    contingentModeButton = _root.findViewById(R.id.contingent_mode_button);
    dependentModeButton = _root.findViewById(R.id.dependent_mode_button);
    accountNumberBox = _root.findViewById(R.id.account_number_box);
    accountNumberText = _root.findViewById(R.id.account_number_text);
    accountNumberToggle = _root.findViewById(R.id.account_number_toggle);
    beneficiaryList = _root.findViewById(R.id.beneficiary_list);
    addButton = _root.findViewById(R.id.add_button);
    editButton = _root.findViewById(R.id.edit_button);
    cancelButton = _root.findViewById(R.id.cancel_button);
    saveButton = _root.findViewById(R.id.save_button);
  }

  /**
   * The subclass both stores the model and subscribes to its current ui state.
   */
  public abstract void setViewModel(ViewBeneficiariesViewModel viewModel);

  public ViewBeneficiariesViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentViewBeneficiariesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters and, with attachToRoot true, as the container.
    return inflateInternal(inflater, R.layout.fragment_view_beneficiaries, root, attachToRoot, null);
  }

  public static FragmentViewBeneficiariesBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_view_beneficiaries, null, false, null);
  }

  public static FragmentViewBeneficiariesBinding bind(View view) {
    // Expects a view inflated from this layout; no binding component is given.
    return (FragmentViewBeneficiariesBinding) bind(null, view, R.layout.fragment_view_beneficiaries);
  }
}
