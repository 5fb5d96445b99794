/*
 * Defines the prescription details binding: five views found by id at construction, namely two
 * TextViews and three Buttons, plus a protected view model slot that subclasses fill. setViewModel
 * is abstract, so the concrete binding decides how to react to the model, while getViewModel
 * returns the stored reference. inflate and bind create instances for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.medicine.MedicineCabinetViewModel;

import com.caldavel.fismobile.R;

public abstract class FragmentPrescriptionDetailsBinding extends ViewDataBinding {
  public final TextView drugName;
  public final TextView drugDetails;
  public final Button detailsButton;
  public final Button settingsButton;
  public final Button removeButton;

  /**
   * Null until setViewModel stores a model; executeBindings in a subclass reads it.
   */
  protected MedicineCabinetViewModel mViewModel;

  protected FragmentPrescriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugName = _root.findViewById(R.id.drug_name);
    this.drugDetails = _root.findViewById(R.id.drug_details);
    this.detailsButton = _root.findViewById(R.id.details_button);
    this.settingsButton = _root.findViewById(R.id.settings_button);
    this.removeButton = _root.findViewById(R.id.remove_button);
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(MedicineCabinetViewModel viewModel);

  public MedicineCabinetViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPrescriptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_prescription_details, root, attachToRoot, null);
  }

  public static FragmentPrescriptionDetailsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_prescription_details, null, false, null);
  }

  public static FragmentPrescriptionDetailsBinding bind(View view) {
    return (FragmentPrescriptionDetailsBinding) bind(null, view, R.layout.fragment_prescription_details);
  }
}
