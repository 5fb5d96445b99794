/*
 * Abstract binding for the drug_order_savings_template layout. Static factories inflate the
 * layout, with or without a parent, or bind a view already inflated. The data-binding library
 * creates the concrete subclass, and only the root view is exposed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class DrugOrderSavingsTemplateBinding extends ViewDataBinding {
  protected DrugOrderSavingsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes root's layout
   * parameters.
   */
  public static DrugOrderSavingsTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.drug_order_savings_template, root, attachToRoot, null);
  }

  public static DrugOrderSavingsTemplateBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.drug_order_savings_template, null, false, null);
  }

  /**
   * No binding component is passed; the cast relies on the library resolving this layout id to a
   * subclass of this type.
   */
  public static DrugOrderSavingsTemplateBinding bind(View view) {
    return (DrugOrderSavingsTemplateBinding) bind(null, view, R.layout.drug_order_savings_template);
  }
}
