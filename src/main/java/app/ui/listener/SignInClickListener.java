/*
 * Dispatches sign-in screen clicks by the index given at construction. 0 opens the saved-users
 * list, and 1 logs the forgot-username event, resets the login view model and opens
 * forgot-username. 2 opens login problems, and any other value tries biometric sign-in. The
 * biometric path runs only when biometrics are usable, the API level is 23 or higher, and a
 * decrypt crypto object can be built from the key store; otherwise the click does nothing.
 */
package app.ui.listener;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;

import android.os.Build;
import android.view.View;

import androidx.biometric.BiometricManager;

import app.common.KeyStoreCipher;
import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.activity.ActivityLogin;
import com.caldavel.fismobile.fragment.login.SignInFragment;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.signin.AuthViewModel;

public final class SignInClickListener implements View.OnClickListener {
    public final int clickTarget;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int i) {
        this.clickTarget = i;
        this.fragment = signInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickTarget;
        final SignInFragment signInFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationHelper.navigate(signInFragment, R.id.sign_in_users_fragment, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                // The event is tracked with the current nav controller before the reset and the
                // navigation.
                AnalyticsTracker.track(NavigationHelper.findNavController(signInFragment), AnalyticsEvents.FORGOT_USERNAME_CLICK);
                // The reset runs before navigating, so the forgot-username screen sees the view
                // model after it has been reset.
                signInFragment.getLoginViewModel().reset();
                NavigationHelper.navigate(signInFragment, R.id.forgot_username_fragment, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                NavigationHelper.navigate(signInFragment, R.id.login_problems_fragment, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                ActivityLogin loginActivity = NavigationHelper.getLoginActivity(signInFragment);
                // Throws NullPointerException if no login activity is returned, before biometrics
                // are queried.
                Intrinsics.checkNotNullParameter(loginActivity, "context");
                // 0 is BiometricManager.BIOMETRIC_SUCCESS
                if (BiometricManager.from(loginActivity).canAuthenticate() == 0 && Build.VERSION.SDK_INT >= 23) {
                    // The flag becomes true only if createDecryptCryptoObject returns normally.
                    // Any Exception leaves it false, and the click then ends without a prompt.
                    boolean zCanDecrypt = false;
                    try {
                        KeyStoreCipher keyStoreCipher = KeyStoreCipher.INSTANCE;
                        keyStoreCipher.createDecryptCryptoObject();
                        zCanDecrypt = true;
                    } catch (Exception unused) {
                    }
                    if (zCanDecrypt) {
                        // The login type is set to biometric before the prompt is shown, so it is
                        // already in place when the prompt starts.
                        signInFragment.getLoginViewModel().setLoginType(AuthViewModel.MfaFlowType.BIOMETRIC_LOGIN);
                        signInFragment.showBiometricPrompt();
                        break;
                    }
                }
                // Reached when any biometric check fails, and the click is silently ignored.
                break;
        }
    }
}
