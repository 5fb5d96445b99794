/*
 * Gives typed access to the two-factor confirmation screen: a titled header, contact and message
 * texts, the code field, and confirm, resend and sign-in controls. setState stores the
 * verification state and ties the code field to it at once, rather than through a binding pass.
 * The static methods inflate this layout or bind an existing view of it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.signup.coroutines.ContactVerificationState;

import com.caldavel.fismobile.view.TitledLinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentTwoFaVerificationConfirmationBinding extends ViewDataBinding {
  public final TitledLinearLayout header;
  public final TextView contact;
  public final TextView text;
  public final EditText codeInput;
  public final Button confirmButton;
  public final Button resendButton;
  public final TextView signInButton;

  /**
   * Set only through setState; getState returns null until then.
   */
  protected ContactVerificationState mState;

  /** The code typed is bound both ways to the state's codeValue. */
  public void setState(ContactVerificationState state) {
    // The state must not be null: it is stored first and then its codeValue is read right away, so
    // null fails at that read.
    mState = state;
    // This runs directly, without invalidateAll, because the binding pass in the subclass is
    // empty.
    TextBindings.bindTwoWay(codeInput, state.codeValue);
  }

  public ContactVerificationState getState() {
    return mState;
  }

  /**
   * sign_in_button is held as a TextView, so any view type with that id in the layout fits.
   */
  protected FragmentTwoFaVerificationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    header = _root.findViewById(R.id.header);
    contact = _root.findViewById(R.id.contact);
    text = _root.findViewById(R.id.text);
    codeInput = _root.findViewById(R.id.code_input);
    confirmButton = _root.findViewById(R.id.confirm_button);
    resendButton = _root.findViewById(R.id.resend_button);
    signInButton = _root.findViewById(R.id.sign_in_button);
  }

  public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters and, if attachToRoot is true, holds the inflated view.
    return inflateInternal(inflater, R.layout.fragment_two_fa_verification_confirmation, root, attachToRoot, null);
  }

  public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_two_fa_verification_confirmation, null, false, null);
  }

  public static FragmentTwoFaVerificationConfirmationBinding bind(View view) {
    // Expects a view from this layout; the cast fails for any other binding type.
    return (FragmentTwoFaVerificationConfirmationBinding) bind(null, view, R.layout.fragment_two_fa_verification_confirmation);
  }
}
