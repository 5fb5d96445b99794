package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentFundingCalculatorBinding extends ViewDataBinding {
  protected FragmentFundingCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentFundingCalculatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_funding_calculator, root, attachToRoot, null);
  }

  public static FragmentFundingCalculatorBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_funding_calculator, null, false, null);
  }

  public static FragmentFundingCalculatorBinding bind(View view) {
    return (FragmentFundingCalculatorBinding) bind(null, view, R.layout.fragment_funding_calculator);
  }
}
