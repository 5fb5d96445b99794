/*
 * Abstract binding for the chart_funding_calculator_balance_costs layout. Its factories inflate
 * the layout, with or without a parent, or bind an already inflated view. The data-binding library
 * supplies the concrete subclass, and no child view fields are declared.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ChartFundingCalculatorBalanceCostsBinding extends ViewDataBinding {
  protected ChartFundingCalculatorBalanceCostsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the result is added to root or only takes root's layout
   * parameters.
   */
  public static ChartFundingCalculatorBalanceCostsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.chart_funding_calculator_balance_costs, root, attachToRoot, null);
  }

  /**
   * Without a parent, the layout root's own layout parameters are not resolved against any
   * container.
   */
  public static ChartFundingCalculatorBalanceCostsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.chart_funding_calculator_balance_costs, null, false, null);
  }

  /**
   * The null binding component and the cast rely on the library resolving this layout id to a
   * subclass of this type.
   */
  public static ChartFundingCalculatorBalanceCostsBinding bind(View view) {
    return (ChartFundingCalculatorBalanceCostsBinding) bind(null, view, R.layout.chart_funding_calculator_balance_costs);
  }
}
