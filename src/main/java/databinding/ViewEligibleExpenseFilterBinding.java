package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewEligibleExpenseFilterBinding extends ViewDataBinding {
  protected ViewEligibleExpenseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
