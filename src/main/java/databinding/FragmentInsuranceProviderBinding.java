/*
 * Binds the insurance provider search screen: a titled container, a search field, the list of
 * insurance carriers and a skip button, all found by id in the constructor, along with a
 * CarrierSearchViewModel. The view model is set through the abstract setViewModel, whose
 * implementation stores it and schedules a rebind. getViewModel returns the stored reference. The
 * static inflate and bind methods create an instance for the insurance provider layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.SearchEditText;
import com.caldavel.fismobile.view.SkipButton;
import com.caldavel.fismobile.view.TitledLinearLayout;

import viewmodel.CarrierSearchViewModel;

public abstract class FragmentInsuranceProviderBinding extends ViewDataBinding {
  public final TitledLinearLayout title;
  public final SearchEditText searchEditText;
  public final RecyclerView insuranceCarrierList;
  public final SkipButton skipButton;

  /**
   * Null until setViewModel runs; the binding only holds it, because the concrete executeBindings
   * does not read it.
   */
  protected CarrierSearchViewModel mViewModel;

  protected FragmentInsuranceProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = _root.findViewById(R.id.title);
    this.searchEditText = _root.findViewById(R.id.search_edit_text);
    this.insuranceCarrierList = _root.findViewById(R.id.insurance_carrier_list);
    this.skipButton = _root.findViewById(R.id.skip_button);
  }

  public abstract void setViewModel(CarrierSearchViewModel viewModel);

  public CarrierSearchViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_insurance_provider, root, attachToRoot, null);
  }

  public static FragmentInsuranceProviderBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_insurance_provider, null, false, null);
  }

  public static FragmentInsuranceProviderBinding bind(View view) {
    return (FragmentInsuranceProviderBinding) bind(null, view, R.layout.fragment_insurance_provider);
  }
}
