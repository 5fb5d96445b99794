/*
 * Signs in again from the owning BasePasswordFragment when invoked with any Number, whose value is
 * ignored. It copies the current password into savedPassword and launches LoginCoroutine on
 * loginLauncher. It then checks biometrics and navigates to the sign-in screen last. Unlike the
 * two bootstrap sign-in actions, it does not clear errors and leaves navigation until every other
 * step is done.
 */
package app.account.ui;

import androidx.lifecycle.ViewModelKt;

import app.common.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.signin.AuthViewModel;
import viewmodel.signin.LoginCoroutine;

import com.caldavel.fismobile.R;

public final class SignInOnValueAction3 extends Lambda implements Function1 {

    public final BasePasswordFragment owner;

    public SignInOnValueAction3(BasePasswordFragment basePasswordFragment) {
        super(1);
        this.owner = basePasswordFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        BasePasswordFragment this$0 = this.owner;
        this$0.getPasswordViewModel().savedPassword.set(this$0.getPasswordViewModel().getPassword().get());
        AuthViewModel passwordViewModel = this$0.getPasswordViewModel();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(passwordViewModel);
        LoginCoroutine loginCoroutine = new LoginCoroutine(passwordViewModel, null);
        passwordViewModel.loginLauncher.launch(viewModelScope, loginCoroutine);
        this$0.getPasswordViewModel().checkBiometrics(this$0.getContext());
        // Navigation happens only after the login launch and the biometrics check have been
        // issued.
        NavigationHelper.navigateAndClear(R.id.sign_in_fragment, this$0, false);
        return Unit.INSTANCE;
    }
}
