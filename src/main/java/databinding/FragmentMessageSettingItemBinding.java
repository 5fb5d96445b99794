/*
 * Holds the titled layout and the delivery-methods grid of the fragment_message_setting_item
 * layout. Instances are created by inflating that layout or by binding an existing view of it, and
 * the lookups happen once, in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldavel.fismobile.view.GridSelectableView;
import titledlayout.TitledLayoutView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentMessageSettingItemBinding extends ViewDataBinding {
  public final TitledLayoutView methodLayout;
  public final GridSelectableView deliveryMethodsGrid;

  /**
   * Either field is null if the layout has no view with its id.
   */
  protected FragmentMessageSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    methodLayout = _root.findViewById(R.id.method_layout);
    deliveryMethodsGrid = _root.findViewById(R.id.delivery_methods_grid);
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * params.
   */
  public static FragmentMessageSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_message_setting_item, root, attachToRoot, null);
  }

  public static FragmentMessageSettingItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_message_setting_item, null, false, null);
  }

  public static FragmentMessageSettingItemBinding bind(View view) {
    return (FragmentMessageSettingItemBinding) bind(null, view, R.layout.fragment_message_setting_item);
  }
}
