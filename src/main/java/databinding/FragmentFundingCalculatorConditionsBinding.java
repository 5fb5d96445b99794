package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentFundingCalculatorConditionsBinding extends ViewDataBinding {
  protected FragmentFundingCalculatorConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentFundingCalculatorConditionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_funding_calculator_conditions, root, attachToRoot, null);
  }

  public static FragmentFundingCalculatorConditionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_funding_calculator_conditions, null, false, null);
  }

  public static FragmentFundingCalculatorConditionsBinding bind(View view) {
    return (FragmentFundingCalculatorConditionsBinding) bind(null, view, R.layout.fragment_funding_calculator_conditions);
  }
}
