package databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.profile.ContactFormState;
import app.profile.EditProfileViewModel;

import com.caldavel.fismobile.R;
import app.common.ArrayUtils;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {
  private final Observable.OnPropertyChangedCallback mFormChanged = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  public FragmentEditProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setViewModel(EditProfileViewModel viewModel) {
    if (mViewModel != null) {
      mViewModel.form.removeOnPropertyChangedCallback(mFormChanged);
    }
    this.mViewModel = viewModel;
    if (viewModel != null) {
      viewModel.form.addOnPropertyChangedCallback(mFormChanged);
    }
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    EditProfileViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    ContactFormState form = viewModel.form;
    shippingDiffersSwitch.setOnCheckedChangeListener(null);
    shippingDiffersSwitch.setChecked(form.shippingAddressDiffers);
    shippingDiffersSwitch.setOnCheckedChangeListener((button, checked) -> {
      form.shippingAddressDiffers = checked;
      form.notifyPropertyChanged(63);
    });
    shippingSection.setVisibility(form.shippingAddressDiffers ? View.VISIBLE : View.GONE);
    bindState(stateSpinner, form.stateIndex, position -> form.stateIndex = position);
    bindState(shippingStateSpinner, form.shippingStateIndex, position -> form.shippingStateIndex = position);
    ArrayUtils.setReimbursementText(reimbursementMethodText, form.reimbursementMethod);
  }

  private interface IndexSetter {
    void set(int position);
  }

  private static void bindState(Spinner spinner, int index, IndexSetter setter) {
    if (spinner.getAdapter() == null) {
      return;
    }
    if (spinner.getSelectedItemPosition() != index) {
      spinner.setSelection(index);
    }
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        setter.set(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }
}
