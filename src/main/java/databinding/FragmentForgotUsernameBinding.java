/*
 * Holds the e-mail field, submit button and the contact-us and terms text views of
 * fragment_forgot_username, each found by id once in the constructor. emailInput is not a second
 * lookup but another name for emailEditText, so both fields point at one view, or both are null
 * when the id is missing. The inflate overloads and bind are the entry points for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentForgotUsernameBinding extends ViewDataBinding {
  public final EditText emailEditText;
  /** The e-mail field: emailEditText. */
  public final EditText emailInput;
  public final Button submitButton;
  public final TextView contactUs;
  public final TextView termsAndConditions;

  protected FragmentForgotUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    emailEditText = _root.findViewById(R.id.email_edit_text);
    // Must follow the emailEditText lookup; assigning it earlier would copy null.
    emailInput = emailEditText;
    submitButton = _root.findViewById(R.id.submit_button);
    contactUs = _root.findViewById(R.id.contact_us);
    termsAndConditions = _root.findViewById(R.id.terms_and_conditions);
  }

  public static FragmentForgotUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_forgot_username, root, attachToRoot, null);
  }

  public static FragmentForgotUsernameBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_forgot_username, null, false, null);
  }

  public static FragmentForgotUsernameBinding bind(View view) {
    return (FragmentForgotUsernameBinding) bind(null, view, R.layout.fragment_forgot_username);
  }
}
