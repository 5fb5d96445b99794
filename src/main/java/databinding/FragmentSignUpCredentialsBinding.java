/*
 * Abstract binding for the fragment_sign_up_credentials layout that holds two EditTexts each for
 * the user id and the password, a next button, and a SignUpForm variable. The form setter only
 * stores the reference, so nothing on screen follows the form unless the caller copies values
 * across.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.signup.coroutines.SignUpForm;

import com.caldavel.fismobile.R;

public abstract class FragmentSignUpCredentialsBinding extends ViewDataBinding {
  public final EditText userIdErrorsInput;
  public final EditText userIdFormInput;
  public final EditText passwordFormInput;
  public final EditText passwordErrorsInput;
  public final Button nextButton;

  protected SignUpForm mCredentialsForm;

  public void setCredentialsForm(SignUpForm credentialsForm) {
    // No rebind is requested and no view is touched; getCredentialsForm returns whatever was last
    // stored, null before the first call.
    mCredentialsForm = credentialsForm;
  }

  public SignUpForm getCredentialsForm() {
    return mCredentialsForm;
  }

  protected FragmentSignUpCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each id resolves once against the root; an id absent from the inflated layout leaves the
    // matching final field null.
    userIdErrorsInput = _root.findViewById(R.id.user_id_errors_input);
    userIdFormInput = _root.findViewById(R.id.user_id_form_input);
    passwordFormInput = _root.findViewById(R.id.password_form_input);
    passwordErrorsInput = _root.findViewById(R.id.password_errors_input);
    nextButton = _root.findViewById(R.id.next_button);
  }

  public static FragmentSignUpCredentialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_credentials, root, attachToRoot, null);
  }

  public static FragmentSignUpCredentialsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_up_credentials, null, false, null);
  }

  public static FragmentSignUpCredentialsBinding bind(View view) {
    return (FragmentSignUpCredentialsBinding) bind(null, view, R.layout.fragment_sign_up_credentials);
  }
}
