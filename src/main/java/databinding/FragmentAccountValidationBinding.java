/*
 * Binding for the account validation form: three amount EditTexts and a submit button, each found
 * by id once, plus a ProfileSummaryViewModel variable. The subclass decides what setting that
 * variable does to the views. getViewModel returns whatever was last set, and null before any
 * call. Static inflate and bind entry points create the binding from this layout or from a view
 * built from it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import app.profile.ProfileSummaryViewModel;

public abstract class FragmentAccountValidationBinding extends ViewDataBinding {
  public final EditText firstAmountInput;
  public final EditText secondAmountInput;
  public final EditText thirdAmountInput;
  public final Button submitButton;

  /**
   * Written by the subclass's setViewModel and may be null; while it is null, submit clicks are
   * not wired to anything.
   */
  protected ProfileSummaryViewModel mViewModel;

  protected FragmentAccountValidationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAmountInput = _root.findViewById(R.id.first_amount_input);
    this.secondAmountInput = _root.findViewById(R.id.second_amount_input);
    this.thirdAmountInput = _root.findViewById(R.id.third_amount_input);
    this.submitButton = _root.findViewById(R.id.submit_button);
  }

  public abstract void setViewModel(ProfileSummaryViewModel viewModel);

  public ProfileSummaryViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAccountValidationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_account_validation, root, attachToRoot, null);
  }

  public static FragmentAccountValidationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_account_validation, null, false, null);
  }

  public static FragmentAccountValidationBinding bind(View view) {
    return (FragmentAccountValidationBinding) bind(null, view, R.layout.fragment_account_validation);
  }
}
