/*
 * Declares the views of the insurance-provider confirmation screen and the carrier search view
 * model that feeds them. The subclass decides how setViewModel stores the model and when the
 * carrier and plan texts are rewritten. This class only holds the reference and resolves the
 * title, the two texts and the two buttons from the root at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.SkipButton;
import com.caldavel.fismobile.view.TitledLinearLayout;

import viewmodel.CarrierSearchViewModel;

public abstract class FragmentConfirmInsuranceProviderBinding extends ViewDataBinding {
  public final TitledLinearLayout title;
  public final TextView carrierName;
  public final TextView planName;
  public final Button continueButton;
  public final SkipButton skipButton;

  /**
   * Written by the subclass in setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  protected CarrierSearchViewModel mViewModel;

  protected FragmentConfirmInsuranceProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = _root.findViewById(R.id.title);
    this.carrierName = _root.findViewById(R.id.carrier_name);
    this.planName = _root.findViewById(R.id.plan_name);
    this.continueButton = _root.findViewById(R.id.continue_button);
    this.skipButton = _root.findViewById(R.id.skip_button);
  }

  public abstract void setViewModel(CarrierSearchViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, which may be null.
   */
  public CarrierSearchViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentConfirmInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_confirm_insurance_provider, root, attachToRoot, null);
  }

  public static FragmentConfirmInsuranceProviderBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_confirm_insurance_provider, null, false, null);
  }

  public static FragmentConfirmInsuranceProviderBinding bind(View view) {
    return (FragmentConfirmInsuranceProviderBinding) bind(null, view, R.layout.fragment_confirm_insurance_provider);
  }
}
