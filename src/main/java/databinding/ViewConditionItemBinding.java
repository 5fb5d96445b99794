/*
 * Binding for one condition item: it holds a check box plus a VendorCondition and a
 * DependentFormViewModel, both set through abstract setters that the implementation turns into a
 * rebind. Only the condition feeds the bound check box text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import android.widget.CheckBox;

import app.dependents.DependentFormViewModel;

import com.caldavel.fismobile.repository.model.condition.VendorCondition;

public abstract class ViewConditionItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  protected VendorCondition mCondition;
  protected DependentFormViewModel mViewModel;

  protected ViewConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Null if the layout has no view with this id.
    this.checkBox = _root.findViewById(R.id.check_box);
  }

  /**
   * Passing null clears the check box text on the next pass.
   */
  public abstract void setCondition(VendorCondition condition);

  public abstract void setViewModel(DependentFormViewModel viewModel);

  public static ViewConditionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_condition_item, root, attachToRoot, null);
  }

  public static ViewConditionItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_condition_item, null, false, null);
  }

  public static ViewConditionItemBinding bind(View view) {
    return (ViewConditionItemBinding) bind(null, view, R.layout.view_condition_item);
  }
}
