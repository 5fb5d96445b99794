/*
 * Binding for the reimbursement method selector layout, holding a GridSelectableView and a save
 * Button found by id in the constructor. Nothing here reads the grid's state or reacts to the
 * button, so that wiring belongs to the code that calls inflate or bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.caldavel.fismobile.view.GridSelectableView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentReimbursementMethodSelectorBinding extends ViewDataBinding {
  public final GridSelectableView methodsGrid;
  public final Button saveButton;

  protected FragmentReimbursementMethodSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodsGrid = _root.findViewById(R.id.methods_grid);
    this.saveButton = _root.findViewById(R.id.save_button);
  }

  public static FragmentReimbursementMethodSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_reimbursement_method_selector, root, attachToRoot, null);
  }

  public static FragmentReimbursementMethodSelectorBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not applied until the view is added to
    // one.
    return inflateInternal(inflater, R.layout.fragment_reimbursement_method_selector, null, false, null);
  }

  public static FragmentReimbursementMethodSelectorBinding bind(View view) {
    return (FragmentReimbursementMethodSelectorBinding) bind(null, view, R.layout.fragment_reimbursement_method_selector);
  }
}
