/*
 * Gives typed access to the enter-code screen: a titled layout, contact and prompt texts, the code
 * field, an error text, and confirm, resend and close buttons. setState keeps the verification
 * state and ties the code field to it immediately. Static inflate and bind methods produce
 * instances for this layout.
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

public abstract class FragmentTwoFactorEnterCodeBinding extends ViewDataBinding {
  public final TitledLinearLayout titledLayout;
  public final TextView contactText;
  public final TextView enterCodeText;
  public final EditText codeInput;
  public final TextView errorView;
  public final Button confirmButton;
  public final Button resendButton;
  public final Button closeButton;

  /**
   * Remains null until setState is called.
   */
  protected ContactVerificationState mState;

  /** The code typed is bound both ways to the state's codeValue. */
  public void setState(ContactVerificationState state) {
    // A null state fails on the next line when codeValue is read, after mState has already been
    // overwritten.
    mState = state;
    TextBindings.bindTwoWay(codeInput, state.codeValue);
  }

  public ContactVerificationState getState() {
    return mState;
  }

  /**
   * Each field is looked up once; an id the layout lacks leaves that field null.
   */
  protected FragmentTwoFactorEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    titledLayout = _root.findViewById(R.id.titled_layout);
    contactText = _root.findViewById(R.id.contact_text);
    enterCodeText = _root.findViewById(R.id.enter_code_text);
    codeInput = _root.findViewById(R.id.code_input);
    errorView = _root.findViewById(R.id.error_view);
    confirmButton = _root.findViewById(R.id.confirm_button);
    resendButton = _root.findViewById(R.id.resend_button);
    closeButton = _root.findViewById(R.id.close_button);
  }

  /**
   * attachToRoot decides whether the parent receives the inflated view or only provides its layout
   * parameters.
   */
  public static FragmentTwoFactorEnterCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_two_factor_enter_code, root, attachToRoot, null);
  }

  public static FragmentTwoFactorEnterCodeBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_two_factor_enter_code, null, false, null);
  }

  public static FragmentTwoFactorEnterCodeBinding bind(View view) {
    // The cast requires a view inflated from this layout.
    return (FragmentTwoFactorEnterCodeBinding) bind(null, view, R.layout.fragment_two_factor_enter_code);
  }
}
