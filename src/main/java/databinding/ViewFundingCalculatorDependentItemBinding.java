/*
 * Gives typed access to the two text views of the view_funding_calculator_dependent_item layout.
 * The static inflate and bind methods create a binding or attach one to an existing view, and the
 * constructor looks up both views once, so callers set their text through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class ViewFundingCalculatorDependentItemBinding extends ViewDataBinding {
  public final TextView memberName;
  public final TextView memberConditions;

  /**
   * Both lookups search only under _root; if the layout has no view with an id, that field stays
   * null.
   */
  protected ViewFundingCalculatorDependentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberName = _root.findViewById(R.id.member_name);
    this.memberConditions = _root.findViewById(R.id.member_conditions);
  }

  public static ViewFundingCalculatorDependentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_funding_calculator_dependent_item, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned root view to
   * a container itself.
   */
  public static ViewFundingCalculatorDependentItemBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.view_funding_calculator_dependent_item, null, false, null);
  }

  public static ViewFundingCalculatorDependentItemBinding bind(View view) {
    return (ViewFundingCalculatorDependentItemBinding) bind(null, view, R.layout.view_funding_calculator_dependent_item);
  }
}
