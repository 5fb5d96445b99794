/*
 * Restarts sign-in from the owning BasePasswordFragment whenever it is invoked with a Number,
 * whose value is ignored. It returns to the sign-in screen and clears the password view model's
 * errors. Next it copies the current password into savedPassword and launches
 * LoginWithBootstrapCoroutine on loginLauncher in that view model's scope. Finally it runs the
 * biometrics check with the fragment's context.
 */
package app.account.ui;

import androidx.lifecycle.ViewModelKt;

import app.common.NavigationHelper;

import com.caldavel.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.signin.AuthViewModel;
import viewmodel.signin.LoginWithBootstrapCoroutine;

public final class SignInOnValueAction extends Lambda implements Function1 {

    public final BasePasswordFragment owner;

    public SignInOnValueAction(BasePasswordFragment basePasswordFragment) {
        super(1);
        this.owner = basePasswordFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        BasePasswordFragment this$0 = this.owner;
        // Navigation comes first, before errors are cleared and the login is launched.
        NavigationHelper.navigateAndClear(R.id.sign_in_fragment, this$0, false);
        this$0.getPasswordViewModel().clearErrors();
        // savedPassword is filled before the launch, so it already holds the copied password when
        // the coroutine is created.
        this$0.getPasswordViewModel().savedPassword.set(this$0.getPasswordViewModel().getPassword().get());
        AuthViewModel passwordViewModel = this$0.getPasswordViewModel();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(passwordViewModel);
        LoginWithBootstrapCoroutine loginWithBootstrapCoroutine = new LoginWithBootstrapCoroutine(passwordViewModel, null);
        passwordViewModel.loginLauncher.launch(viewModelScope, loginWithBootstrapCoroutine);
        this$0.getPasswordViewModel().checkBiometrics(this$0.getContext());
        return Unit.INSTANCE;
    }
}
