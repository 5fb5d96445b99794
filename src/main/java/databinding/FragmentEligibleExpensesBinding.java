/*
 * Holds typed references to the category button, category spinner and expense list of the
 * fragment_eligible_expenses layout. Each is looked up once by id in the constructor and is null
 * when the layout lacks that id. The static inflate overloads and bind create a concrete binding
 * for that layout; this type keeps no model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentEligibleExpensesBinding extends ViewDataBinding {
  public final Button categoryButton;
  public final Spinner categorySpinner;
  public final LinearLayout expenseList;

  protected FragmentEligibleExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    categoryButton = _root.findViewById(R.id.category_button);
    categorySpinner = _root.findViewById(R.id.category_spinner);
    expenseList = _root.findViewById(R.id.expense_list);
  }

  public static FragmentEligibleExpensesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_eligible_expenses, root, attachToRoot, null);
  }

  public static FragmentEligibleExpensesBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_eligible_expenses, null, false, null);
  }

  /**
   * The view has to be the root of a fragment_eligible_expenses inflation; the result is cast to
   * this type.
   */
  public static FragmentEligibleExpensesBinding bind(View view) {
    return (FragmentEligibleExpensesBinding) bind(null, view, R.layout.fragment_eligible_expenses);
  }
}
