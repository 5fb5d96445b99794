/*
 * Abstract binding for the median cost chart layout with no view fields. The factories inflate the
 * layout or bind an inflated view, and return this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class MedianCostChartBinding extends ViewDataBinding {
  protected MedianCostChartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MedianCostChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.median_cost_chart, root, attachToRoot, null);
  }

  public static MedianCostChartBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.median_cost_chart, null, false, null);
  }

  /**
   * The cast fails if the view belongs to a different binding class.
   */
  public static MedianCostChartBinding bind(View view) {
    return (MedianCostChartBinding) bind(null, view, R.layout.median_cost_chart);
  }
}
