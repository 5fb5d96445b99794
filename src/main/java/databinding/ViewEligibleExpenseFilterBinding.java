/*
 * Binding for the view_eligible_expense_filter layout that also exposes two of its views as
 * fields, looked up by id once in the constructor; the static methods inflate or wrap that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.caldavel.fismobile.R;

public abstract class ViewEligibleExpenseFilterBinding extends ViewDataBinding {
  public final TextView expandToggle;
  public final LinearLayout filterContent;

  protected ViewEligibleExpenseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup searches the tree under the root and yields null when no view has the id; being
    // final, the fields keep these views for the binding's life.
    expandToggle = _root.findViewById(R.id.expand_toggle);
    filterContent = _root.findViewById(R.id.filter_content);
  }

  public static ViewEligibleExpenseFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_eligible_expense_filter, root, attachToRoot, null);
  }

  public static ViewEligibleExpenseFilterBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_eligible_expense_filter, null, false, null);
  }

  public static ViewEligibleExpenseFilterBinding bind(View view) {
    return (ViewEligibleExpenseFilterBinding) bind(null, view, R.layout.view_eligible_expense_filter);
  }
}
