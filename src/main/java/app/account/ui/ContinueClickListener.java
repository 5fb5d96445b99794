/*
 * Handles two buttons of a BasePasswordFragment: id 0 runs the continue flow, and any other id
 * opens privacy and security. The continue flow first clears the two_fa_login_graph back stack. It
 * then reads the login view model's form state to pick one of four launches: UnlockUserCoroutine,
 * UnlockUserChangePasswordCoroutine, LoginChangePasswordCoroutine, or
 * ChangePassword2FAContinuation. Each coroutine runs in the owning view model's viewModelScope, so
 * it is cancelled when that view model is cleared, not when this click returns.
 */
package app.account.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.common.NavigationHelper;
import app.common.ObservableExtensionsKt;

import app.profile.ChangePassword2FAContinuation;
import app.profile.FormValidityState;
import app.profile.TwoFaViewModel;
import app.profile.UnlockUserChangePasswordCoroutine;
import app.profile.UnlockUserCoroutine;

import com.caldavel.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.signin.AuthViewModel;
import viewmodel.signin.LoginChangePasswordCoroutine;

public final class ContinueClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BasePasswordFragment f$0;

    public /* synthetic */ ContinueClickListener(BasePasswordFragment basePasswordFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = basePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                BasePasswordFragment this$0 = this.f$0;
                // This runs before the branch is chosen, so every continue click clears the saved
                // back stack, whichever coroutine starts afterwards.
                NavigationHelper.findNavController(this$0).clearBackStack(R.id.two_fa_login_graph);
                FormValidityState value = this$0.getLoginViewModel().formState.getValue();
                // A null form state counts as unchanged and leads to the three submit branches.
                // Only a non-null state with inputChanged true takes the else branch that starts
                // UnlockUserCoroutine.
                if (!(value != null && value.inputChanged)) {
                    // isSubmitting is set true only in the else branch below, so this path is
                    // reached on a later click once inputChanged reads false.
                    if (this$0.isSubmitting()) {
                        TwoFaViewModel loginViewModel = this$0.getLoginViewModel();
                        String str = this$0.getPasswordViewModel().getUserPassword().get();
                        // A missing password is passed as an empty string, never as null.
                        if (str == null) {
                            str = "";
                        }
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(loginViewModel);
                        UnlockUserChangePasswordCoroutine unlockUserChangePasswordCoroutine = new UnlockUserChangePasswordCoroutine(loginViewModel, str, null);
                        loginViewModel.unlockUserChangePasswordLauncher.launch(viewModelScope, unlockUserChangePasswordCoroutine);
                        return;
                    } else if (this$0.getPasswordViewModel().getStep() == AuthViewModel.ChallengeStep.CHALLENGE) {
                        // z2 is true when the code text, after trimmedText, has at least one
                        // character.
                        boolean z2 = ObservableExtensionsKt.trimmedText(this$0.getLoginViewModel().getCodeForm().getCode()).length() > 0;
                        // The verify-code launch needs three things: a non-empty code, a current
                        // destination that is one of the two enter-code fragments, and a pending
                        // state holding a token. If any is missing, control falls through to
                        // LoginChangePasswordCoroutine.
                        if (z2 && (NavigationHelper.isDestination(this$0, R.id.two_factor_enter_code_fragment) || NavigationHelper.isDestination(this$0, R.id.two_factor_login_enter_code_fragment))) {
                            TwoFaViewModel.TwoFaPendingState twoFaPendingState = this$0.getLoginViewModel().getPendingState();
                            if ((twoFaPendingState != null ? twoFaPendingState.getToken() : null) != null) {
                                TwoFaViewModel loginViewModel2 = this$0.getLoginViewModel();
                                String str3 = this$0.getPasswordViewModel().getUserPassword().get();
                                if (str3 == null) {
                                    str3 = "";
                                }
                                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(loginViewModel2);
                                ChangePassword2FAContinuation changePassword2FAContinuation = new ChangePassword2FAContinuation(loginViewModel2, str3, null);
                                loginViewModel2.verifyCodeSucceeded.launch(viewModelScope2, changePassword2FAContinuation);
                                return;
                            }
                        }
                        // This is the CHALLENGE-step fallback, reached when the code, destination
                        // or token check fails.
                        AuthViewModel passwordViewModel3 = this$0.getPasswordViewModel();
                        CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(passwordViewModel3);
                        LoginChangePasswordCoroutine loginChangePasswordCoroutine = new LoginChangePasswordCoroutine(passwordViewModel3, null);
                        passwordViewModel3.loginChangePasswordLauncher.launch(viewModelScope3, loginChangePasswordCoroutine);
                        return;
                    } else {
                        // Any step other than CHALLENGE goes straight to
                        // ChangePassword2FAContinuation. Here the password goes through
                        // trimmedText rather than the null-to-empty check used above.
                        TwoFaViewModel loginViewModel3 = this$0.getLoginViewModel();
                        String str4 = ObservableExtensionsKt.trimmedText(this$0.getPasswordViewModel().getUserPassword());
                        CoroutineScope viewModelScope4 = ViewModelKt.getViewModelScope(loginViewModel3);
                        ChangePassword2FAContinuation changePassword2FAContinuation3 = new ChangePassword2FAContinuation(loginViewModel3, str4, null);
                        loginViewModel3.verifyCodeSucceeded.launch(viewModelScope4, changePassword2FAContinuation3);
                        return;
                    }
                } else {
                    // Set before the unlock so that a later click, once inputChanged is false,
                    // follows the isSubmitting branch.
                    this$0.setSubmitting(true);
                    FormValidityState value2 = this$0.getLoginViewModel().formState.getValue();
                    // The form state is read again; if it is now null, nothing is launched, but
                    // isSubmitting stays true.
                    if (value2 != null) {
                        boolean z = value2.inputFocused;
                        TwoFaViewModel loginViewModel4 = this$0.getLoginViewModel();
                        CoroutineScope viewModelScope5 = ViewModelKt.getViewModelScope(loginViewModel4);
                        UnlockUserCoroutine unlockUserCoroutine = new UnlockUserCoroutine(loginViewModel4, z, null);
                        loginViewModel4.initializeLoginData.launch(viewModelScope5, unlockUserCoroutine);
                    }
                    return;
                }
            // Any id other than 0 opens privacy and security.
            default:
                BasePasswordFragment this$02 = this.f$0;
                NavigationHelper.navigate(this$02, R.id.privacy_and_security_fragment, null);
                return;
        }
    }
}
