/*
 * Shows up to three contact options for two-factor verification as check boxes, each visible only
 * when its contact value is non-blank. setFormState moves a single property callback from the old
 * state's three observables to the new one's and redraws at once. After that, any change to
 * infoMessage, codeInput or validationErrors redraws all three options through showOptions and
 * showOption.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.Observable;

import app.signup.coroutines.ContactVerificationState;

import java.util.List;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTwoFaVerificationBinding extends ViewDataBinding {
  public final CheckBox firstOptionCheckBox;
  public final CheckBox secondOptionCheckBox;
  public final CheckBox thirdOptionCheckBox;
  public final Button primaryButton;
  public final Button secondaryButton;

  /**
   * Non-null whenever showOptions runs, since the callback is registered only on a non-null state
   * and setFormState returns early on null.
   */
  protected ContactVerificationState mFormState;

  /**
   * One shared callback instance, so it can be removed from exactly the observables it was added
   * to.
   */
  private final Observable.OnPropertyChangedCallback mContactsChanged = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      showOptions();
    }
  };

  /**
   * The contacts a code can go to: a text message to the mobile number (infoMessage), an e-mail
   * (codeInput), a text message to a second number; each shown only when known.
   */
  public void setFormState(ContactVerificationState formState) {
    // Detaching from the previous state first stops its later changes from redrawing this binding.
    if (mFormState != null) {
      mFormState.infoMessage.removeOnPropertyChangedCallback(mContactsChanged);
      mFormState.codeInput.removeOnPropertyChangedCallback(mContactsChanged);
      mFormState.validationErrors.removeOnPropertyChangedCallback(mContactsChanged);
    }
    mFormState = formState;
    // A null state leaves the check boxes as last drawn rather than hiding them.
    if (formState == null) {
      return;
    }
    formState.infoMessage.addOnPropertyChangedCallback(mContactsChanged);
    formState.codeInput.addOnPropertyChangedCallback(mContactsChanged);
    formState.validationErrors.addOnPropertyChangedCallback(mContactsChanged);
    // Draws immediately so the options reflect values already present, not only later changes.
    showOptions();
  }

  private void showOptions() {
    // The list is read for its second entry only; its first entry is not shown by any option.
    List<String> numbers = mFormState.validationErrors.get();
    showOption(firstOptionCheckBox, R.string.verification_by_sms, mFormState.infoMessage.get());
    showOption(secondOptionCheckBox, R.string.verification_by_email, mFormState.codeInput.get());
    // For example, a list of two entries shows the second one here, while a list of one entry, an
    // empty list or null hides this option.
    showOption(thirdOptionCheckBox, R.string.verification_by_sms, numbers != null && numbers.size() > 1 ? numbers.get(1) : null);
  }

  private void showOption(CheckBox option, int label, String contact) {
    // Whitespace-only counts as unknown: for example, a contact of "  " hides the option, as does
    // null.
    boolean known = contact != null && !contact.trim().isEmpty();
    option.setVisibility(known ? View.VISIBLE : View.GONE);
    // The contact is passed as the format argument of the label string; a hidden option has its
    // text cleared to null.
    option.setText(known ? option.getContext().getString(label, contact) : null);
  }

  public ContactVerificationState getFormState() {
    return mFormState;
  }

  /**
   * Views are looked up once by id; a missing id gives a null field.
   */
  protected FragmentTwoFaVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    firstOptionCheckBox = _root.findViewById(R.id.first_option_check_box);
    secondOptionCheckBox = _root.findViewById(R.id.second_option_check_box);
    thirdOptionCheckBox = _root.findViewById(R.id.third_option_check_box);
    primaryButton = _root.findViewById(R.id.primary_button);
    secondaryButton = _root.findViewById(R.id.secondary_button);
  }

  public static FragmentTwoFaVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_two_fa_verification, root, attachToRoot, null);
  }

  public static FragmentTwoFaVerificationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_two_fa_verification, null, false, null);
  }

  public static FragmentTwoFaVerificationBinding bind(View view) {
    return (FragmentTwoFaVerificationBinding) bind(null, view, R.layout.fragment_two_fa_verification);
  }
}
