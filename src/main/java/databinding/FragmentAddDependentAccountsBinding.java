/*
 * Binding for the screen where accounts are added for a dependent: a RecyclerView listing
 * accounts, a layout holding a last-four CheckBox, and a save button. The constructor resolves
 * each view by id a single time. It declares no variables, so nothing here writes to the widgets
 * after lookup. Static inflate overloads build the layout, and bind wraps an existing view from
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentAddDependentAccountsBinding extends ViewDataBinding {
  public final RecyclerView accountsList;
  public final LinearLayout lastFourLayout;
  public final CheckBox lastFourSwitch;
  public final Button saveButton;

  protected FragmentAddDependentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsList = _root.findViewById(R.id.accounts_list);
    this.lastFourLayout = _root.findViewById(R.id.last_four_layout);
    this.lastFourSwitch = _root.findViewById(R.id.last_four_switch);
    this.saveButton = _root.findViewById(R.id.save_button);
  }

  /**
   * attachToRoot true adds the inflated root to the parent right away; false leaves adding it to
   * the caller.
   */
  public static FragmentAddDependentAccountsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_add_dependent_accounts, root, attachToRoot, null);
  }

  public static FragmentAddDependentAccountsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_add_dependent_accounts, null, false, null);
  }

  public static FragmentAddDependentAccountsBinding bind(View view) {
    return (FragmentAddDependentAccountsBinding) bind(null, view, R.layout.fragment_add_dependent_accounts);
  }
}
