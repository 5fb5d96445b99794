/*
 * Abstract binding for one median cost chart item that declares no view fields. Callers create it
 * by inflating the item layout or by binding an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class MedianCostChartItemBinding extends ViewDataBinding {
  protected MedianCostChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing attachToRoot true adds the item to root right away; false only uses root for layout
   * params.
   */
  public static MedianCostChartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.median_cost_chart_item, root, attachToRoot, null);
  }

  public static MedianCostChartItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.median_cost_chart_item, null, false, null);
  }

  public static MedianCostChartItemBinding bind(View view) {
    return (MedianCostChartItemBinding) bind(null, view, R.layout.median_cost_chart_item);
  }
}
