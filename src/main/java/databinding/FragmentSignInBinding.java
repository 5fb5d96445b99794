/*
 * Abstract binding for the fragment_sign_in layout that finds the sign-in form's inputs, links and
 * buttons by id in its constructor and connects the form to an AuthViewModel. A caller inflates or
 * wraps the layout through a factory, then calls setViewModel, which hands the model's username,
 * password and error values to TextBindings. No listeners are set on the buttons or links here, so
 * wiring them is left to the caller. The footer gets its own nested binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewmodel.signin.AuthViewModel;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  public final EditText userIdEditText;
  public final EditText passwordEditText;
  public final TextView errorText;
  public final Button signInButton;
  public final TextView forgetPasswordBut;
  public final TextView forgotUsernameButton;
  public final TextView savedUsersButton;
  public final TextView loginProblemsButton;
  public final LinearLayout authLayout;
  public final ImageButton biometricButton;
  public final TextView signUpAction;
  public final Button enrollButton;
  public final LayoutSignInFooterBinding bottomLayout;

  protected AuthViewModel mViewModel;

  /** User id and password are bound both ways, the error message one way. */
  public void setViewModel(AuthViewModel viewModel) {
    // The field is set before the binding calls, so a null model is stored and then the
    // getUsername call throws NullPointerException.
    mViewModel = viewModel;
    TextBindings.bindTwoWay(userIdEditText, viewModel.getUsername());
    TextBindings.bindTwoWay(passwordEditText, viewModel.getPassword());
    TextBindings.show(errorText, viewModel.getErrorMessage());
  }

  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each lookup runs once against the root; a view absent from the inflated layout leaves its
    // final field null for the life of the binding.
    userIdEditText = _root.findViewById(R.id.user_id_edit_text);
    passwordEditText = _root.findViewById(R.id.password_edit_text);
    errorText = _root.findViewById(R.id.error_text);
    signInButton = _root.findViewById(R.id.sign_in_button);
    forgetPasswordBut = _root.findViewById(R.id.forget_password_but);
    forgotUsernameButton = _root.findViewById(R.id.forgot_username_button);
    savedUsersButton = _root.findViewById(R.id.saved_users_button);
    loginProblemsButton = _root.findViewById(R.id.login_problems_button);
    authLayout = _root.findViewById(R.id.auth_layout);
    biometricButton = _root.findViewById(R.id.biometric_button);
    signUpAction = _root.findViewById(R.id.sign_up_action);
    enrollButton = _root.findViewById(R.id.enroll_button);
    // The footer is wrapped by LayoutSignInFooterBinding.bind, using the view found under
    // bottom_layout rather than the root itself.
    bottomLayout = LayoutSignInFooterBinding.bind(_root.findViewById(R.id.bottom_layout));
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, null);
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_sign_in, null, false, null);
  }

  public static FragmentSignInBinding bind(View view) {
    return (FragmentSignInBinding) bind(null, view, R.layout.fragment_sign_in);
  }
}
