/*
 * Binds the change password form to an AuthViewModel. The constructor finds the title layout, the
 * old and new password fields and a continue button, then builds a nested holder from the
 * second_password_layout view. setViewModel ties each password field to its value in the model in
 * both directions. The binding has no executeBindings logic of its own, so the model reaches the
 * views only through that call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.view.TitledLinearLayout;

import viewmodel.signin.AuthViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  public final TitledLinearLayout titledLinearLayout;
  public final EditText oldPasswordEditText;
  public final EditText passwordEditText;
  public final Button continueButton;
  /**
   * Built once in the constructor, so its buttons are found only in the second_password_layout
   * subtree.
   */
  public final SecondPasswordLayout secondPasswordLayout;

  /**
   * Stored by setViewModel and returned by getViewModel; nothing in this binding reads it to
   * update the views.
   */
  protected AuthViewModel mViewModel;

  /** The block under the form: back and cancel, sign in, log out. */
  public static final class SecondPasswordLayout {
    public final View passwordHeaderInfoLayout;
    public final Button backNavigationButton;
    public final Button cancelNavigationButton;
    public final Button continueButton;
    public final Button logoutButton;

    /**
     * Lookups start at the given root, which is the second_password_layout view, not the whole
     * screen.
     */
    SecondPasswordLayout(View root) {
      passwordHeaderInfoLayout = root.findViewById(R.id.password_header_info_layout);
      backNavigationButton = root.findViewById(R.id.back_navigation_button);
      cancelNavigationButton = root.findViewById(R.id.cancel_navigation_button);
      // Uses the id second_continue_button, so it is a different view from the outer
      // continueButton found by continue_button.
      continueButton = root.findViewById(R.id.second_continue_button);
      logoutButton = root.findViewById(R.id.logout_button);
    }
  }

  /** The old and the new password are bound both ways. */
  public void setViewModel(AuthViewModel viewModel) {
    // The model is stored before the wiring, so getViewModel returns it even if wiring a field
    // throws.
    mViewModel = viewModel;
    // The old password field is paired with the model's old password and the new field with its
    // new password; swapping them would send each typed value to the wrong property.
    TextBindings.bindTwoWay(oldPasswordEditText, viewModel.getOldPassword());
    TextBindings.bindTwoWay(passwordEditText, viewModel.getNewPassword());
  }

  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    titledLinearLayout = _root.findViewById(R.id.titled_linear_layout);
    oldPasswordEditText = _root.findViewById(R.id.old_password_edit_text);
    passwordEditText = _root.findViewById(R.id.password_edit_text);
    continueButton = _root.findViewById(R.id.continue_button);
    // The holder is created after the direct lookups; a missing second_password_layout view passes
    // null to its constructor.
    secondPasswordLayout = new SecondPasswordLayout(_root.findViewById(R.id.second_password_layout));
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, null);
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_change_password, null, false, null);
  }

  public static FragmentChangePasswordBinding bind(View view) {
    return (FragmentChangePasswordBinding) bind(null, view, R.layout.fragment_change_password);
  }
}
