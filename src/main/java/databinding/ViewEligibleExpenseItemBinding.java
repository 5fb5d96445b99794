/*
 * Produces bindings for the view_eligible_expense_item layout, by inflating it anew or by binding
 * a view already made from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewEligibleExpenseItemBinding extends ViewDataBinding {
  protected ViewEligibleExpenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewEligibleExpenseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_eligible_expense_item, root, attachToRoot, null);
  }

  public static ViewEligibleExpenseItemBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the item comes back detached and its root layout parameters
    // stay unresolved until a container adds it.
    return inflateInternal(inflater, R.layout.view_eligible_expense_item, null, false, null);
  }

  public static ViewEligibleExpenseItemBinding bind(View view) {
    return (ViewEligibleExpenseItemBinding) bind(null, view, R.layout.view_eligible_expense_item);
  }
}
