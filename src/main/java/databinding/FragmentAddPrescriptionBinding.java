/*
 * Binding for the add-prescription form: text views for the drug name and expiration date, a days
 * input, a drug button, save and cancel buttons, plus a MedicineCabinetViewModel variable. Views
 * are found once by id in the constructor. The subclass's setViewModel subscribes to the model's
 * prescription form, so drug and date changes refresh the two text views. getViewModel hands back
 * the last model set. Static inflate and bind entry points build the binding from this layout or
 * an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.medicine.MedicineCabinetViewModel;

import com.caldavel.fismobile.R;

public abstract class FragmentAddPrescriptionBinding extends ViewDataBinding {
  public final TextView drugName;
  public final TextView expirationDate;
  public final Button saveButton;
  public final Button drugButton;
  public final EditText daysInput;
  public final Button cancelButton;

  /**
   * Null until setViewModel runs; while it is null, the subclass leaves the texts unchanged.
   */
  protected MedicineCabinetViewModel mViewModel;

  protected FragmentAddPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugName = _root.findViewById(R.id.drug_name);
    this.expirationDate = _root.findViewById(R.id.expiration_date);
    this.saveButton = _root.findViewById(R.id.save_button);
    this.drugButton = _root.findViewById(R.id.drug_button);
    this.daysInput = _root.findViewById(R.id.days_input);
    this.cancelButton = _root.findViewById(R.id.cancel_button);
  }

  public abstract void setViewModel(MedicineCabinetViewModel viewModel);

  public MedicineCabinetViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_add_prescription, root, attachToRoot, null);
  }

  public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_add_prescription, null, false, null);
  }

  public static FragmentAddPrescriptionBinding bind(View view) {
    return (FragmentAddPrescriptionBinding) bind(null, view, R.layout.fragment_add_prescription);
  }
}
