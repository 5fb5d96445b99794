package app.account.ui;

import android.view.View;

import androidx.activity.k_2;

import app.common.NavigationHelper;
import app.common.ObservableFieldUtils;

import app.profile.ChangePassword2FAContinuation;
import app.profile.FormValidityState;
import app.profile.TwoFaViewModel;
import app.profile.UnlockUserChangePasswordCoroutine;
import app.profile.UnlockUserCoroutine;

import com.caldavel.fismobile.R;

import kotlinx.coroutines.y_2;

import viewmodel.signin.AuthViewModel;
import viewmodel.signin.LoginChangePasswordCoroutine;

/**
 * Id 0 is the continue action. Any other id opens privacy and security.
 */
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
                // The back stack is cleared on every continue click, before any path is chosen.
                NavigationHelper.findNavController(this$0).clearBackStack();
                FormValidityState value = this$0.getLoginViewModel().codeValidityState.getValue();
                // A missing validity state counts as unchanged input.
                if (!(value != null && value.inputChanged)) {
                    // Once isSubmitting is set, continue launches the unlock-and-change-password
                    // step. A null password is sent as "".
                    if (this$0.isSubmitting) {
                        TwoFaViewModel loginViewModel = this$0.getLoginViewModel();
                        String str = this$0.getPasswordViewModel().password.get();
                        if (str == null) {
                            str = "";
                        }
                        y_2 viewModelScope = k_2.p(loginViewModel);
                        UnlockUserChangePasswordCoroutine unlockUserChangePasswordCoroutine = new UnlockUserChangePasswordCoroutine(loginViewModel, str, null);
                        loginViewModel.unlockUserChangePasswordLauncher.launch(viewModelScope, unlockUserChangePasswordCoroutine);
                        return;
                    } else if (this$0.getPasswordViewModel().challengeStep == AuthViewModel.ChallengeStep.CHALLENGE) {
                        boolean z2 = ObservableFieldUtils.getText(this$0.getLoginViewModel().codeForm.code).length() > 0;
                        if (z2 && (NavigationHelper.isDestination(this$0, R.id.two_factor_enter_code_fragment) || NavigationHelper.isDestination(this$0, R.id.two_factor_login_enter_code_fragment))) {
                            TwoFaViewModel.TwoFaPendingState twoFaPendingState = this$0.getLoginViewModel().pendingState;
                            if ((twoFaPendingState != null ? twoFaPendingState.token : null) != null) {
                                TwoFaViewModel loginViewModel2 = this$0.getLoginViewModel();
                                String str3 = this$0.getPasswordViewModel().password.get();
                                if (str3 == null) {
                                    str3 = "";
                                }
                                y_2 viewModelScope2 = k_2.p(loginViewModel2);
                                ChangePassword2FAContinuation changePassword2FAContinuation = new ChangePassword2FAContinuation(loginViewModel2, str3, null);
                                loginViewModel2.changePassword2FALauncher.launch(viewModelScope2, changePassword2FAContinuation);
                                return;
                            }
                        }
                        // If any two-factor condition fails, the plain login change-password
                        // coroutine runs instead.
                        AuthViewModel passwordViewModel3 = this$0.getPasswordViewModel();
                        y_2 viewModelScope3 = k_2.p(passwordViewModel3);
                        LoginChangePasswordCoroutine loginChangePasswordCoroutine = new LoginChangePasswordCoroutine(passwordViewModel3, null);
                        passwordViewModel3.loginChangePasswordLauncher.launch(viewModelScope3, loginChangePasswordCoroutine);
                        return;
                    } else {
                        TwoFaViewModel loginViewModel3 = this$0.getLoginViewModel();
                        // Unlike the other branches, the password is read through
                        // ObservableFieldUtils.getText rather than defaulting null to "".
                        String str4 = ObservableFieldUtils.getText(this$0.getPasswordViewModel().password);
                        y_2 viewModelScope4 = k_2.p(loginViewModel3);
                        ChangePassword2FAContinuation changePassword2FAContinuation3 = new ChangePassword2FAContinuation(loginViewModel3, str4, null);
                        loginViewModel3.changePassword2FALauncher.launch(viewModelScope4, changePassword2FAContinuation3);
                        return;
                    }
                } else {
                    // The flag is set before the state is re-read, so it stays set even when no
                    // unlock is launched.
                    this$0.isSubmitting = true;
                    FormValidityState value2 = this$0.getLoginViewModel().codeValidityState.getValue();
                    if (value2 != null) {
                        // The unlock coroutine receives whether the code input had focus.
                        boolean z = value2.inputFocused;
                        TwoFaViewModel loginViewModel4 = this$0.getLoginViewModel();
                        y_2 viewModelScope5 = k_2.p(loginViewModel4);
                        UnlockUserCoroutine unlockUserCoroutine = new UnlockUserCoroutine(loginViewModel4, z, null);
                        loginViewModel4.unlockUserLauncher.launch(viewModelScope5, unlockUserCoroutine);
                    }
                    return;
                }
            default:
                BasePasswordFragment this$02 = this.f$0;
                NavigationHelper.navigate(this$02, R.id.privacy_and_security_fragment, null, 6);
                return;
        }
    }
}
