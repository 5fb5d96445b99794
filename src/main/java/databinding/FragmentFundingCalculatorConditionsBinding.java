/*
 * Holds the titled layout, conditions list, save button and skip button of
 * fragment_funding_calculator_conditions, together with a DependentFormViewModel field. Views are
 * found by id once in the constructor. setViewModel is left to the concrete binding, which stores
 * the model and rebinds. getViewModel returns whatever was last stored, which is null before that.
 * inflate and bind create instances for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.dependents.DependentFormViewModel;

import com.caldavel.fismobile.view.SkipButton;
import com.caldavel.fismobile.view.TitledLinearLayout;

public abstract class FragmentFundingCalculatorConditionsBinding extends ViewDataBinding {
  public final TitledLinearLayout titledLayout;
  public final RecyclerView conditionsList;
  public final Button saveButton;
  public final SkipButton skipButton;

  /**
   * Written by setViewModel in the concrete binding and read on each binding pass.
   */
  protected DependentFormViewModel mViewModel;

  protected FragmentFundingCalculatorConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titledLayout = _root.findViewById(R.id.titled_layout);
    this.conditionsList = _root.findViewById(R.id.conditions_list);
    this.saveButton = _root.findViewById(R.id.save_button);
    this.skipButton = _root.findViewById(R.id.skip_button);
  }

  public abstract void setViewModel(DependentFormViewModel viewModel);

  public DependentFormViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFundingCalculatorConditionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_funding_calculator_conditions, root, attachToRoot, null);
  }

  public static FragmentFundingCalculatorConditionsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_funding_calculator_conditions, null, false, null);
  }

  /**
   * The view has to be the root of an inflated fragment_funding_calculator_conditions layout.
   */
  public static FragmentFundingCalculatorConditionsBinding bind(View view) {
    return (FragmentFundingCalculatorConditionsBinding) bind(null, view, R.layout.fragment_funding_calculator_conditions);
  }
}
