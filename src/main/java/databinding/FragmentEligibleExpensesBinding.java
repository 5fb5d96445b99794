package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentEligibleExpensesBinding extends ViewDataBinding {
  protected FragmentEligibleExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentEligibleExpensesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_eligible_expenses, root, attachToRoot, null);
  }

  public static FragmentEligibleExpensesBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_eligible_expenses, null, false, null);
  }

  public static FragmentEligibleExpensesBinding bind(View view) {
    return (FragmentEligibleExpensesBinding) bind(null, view, R.layout.fragment_eligible_expenses);
  }
}
