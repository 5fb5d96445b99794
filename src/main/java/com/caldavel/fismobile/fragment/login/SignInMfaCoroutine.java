/*
 * Suspend lambda for sign-in that hides the host activity's progress indicator and then, when the
 * MFA flag is set, picks the next step from the login view model's MFA flow type. create stores
 * the coroutine scope in L$0 on a fresh instance, invoke builds and runs it, and the body reads
 * that scope back for the unknown-flow branch. WhenMappings turns each flow type's ordinal into
 * the branch number the body switches on.
 */
package com.caldavel.fismobile.fragment.login;

import app.common.NavigationHelper;

import com.google.gson.internal.i_2;

import utils.ArrayUtils;

import kotlinx.coroutines.CoroutineScope;

import lang.Unit;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import viewmodel.signin.AuthViewModel.MfaFlowType;

import functions.SuspendFunction2;

@DebugMetadata(c = "com.caldavel.fismobile.fragment.login.SignInFragment$onCreate$1$1", f = "SignInFragment.kt", l = {}, m = "invokeSuspend")
public final class SignInMfaCoroutine extends ContinuationImpl implements SuspendFunction2 {
    // Holds the scope given to create; an instance made by the constructor alone leaves it null.
    public Object L$0;
    public final boolean $isMfaFlow;
    public final SignInFragment this$0;

    public SignInMfaCoroutine(SignInFragment signInFragment, boolean z, Continuation<? super SignInMfaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = signInFragment;
        this.$isMfaFlow = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SignInMfaCoroutine signInMfaCoroutine = new SignInMfaCoroutine(this.this$0, this.$isMfaFlow, (Continuation) continuation);
        signInMfaCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) signInMfaCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignInMfaCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayUtils.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        SignInFragment signInFragment = this.this$0;
        // The indicator is hidden on every run before the flag is checked, so a non-MFA run also
        // clears it.
        NavigationHelper.getHostActivity(signInFragment).hideProgress();
        if (this.$isMfaFlow) {
            int i = SignInFragment.UNSET_ID;
            MfaFlowType mfaFlowType = signInFragment.getLoginViewModel().mfaFlowType;
            // A null flow type and a constant missing from WhenMappings both end in the same i_2.C
            // call with the scope and message.
            if (mfaFlowType == null) {
                i_2.C(scope, "Unknown MFA flow");
            } else {
                // For example RESET_QUESTIONS_RESET_PASSWORD maps to 4 and takes the
                // credentials-login branch, while any constant not listed keeps the array default
                // 0 and takes the last else.
                int i2 = WhenMappings.$EnumSwitchMapping$0[mfaFlowType.ordinal()];
                if (i2 == 1) {
                    signInFragment.showForgotPasswordDialog();
                } else if (i2 == 2 || i2 == 3 || i2 == 4) {
                    signInFragment.startCredentialsLogin();
                } else {
                    i_2.C(scope, "Unknown MFA flow");
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Maps each MFA flow type to the branch index used in invokeSuspend.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the enum's constant count so every ordinal is a valid index; listed
            // constants get 1 to 4 and the rest stay 0.
            int[] mapping = new int[MfaFlowType.values().length];
            mapping[MfaFlowType.PASSWORD_RECOVERY.ordinal()] = 1;
            mapping[MfaFlowType.CREDENTIALS_LOGIN.ordinal()] = 2;
            mapping[MfaFlowType.BIOMETRIC_LOGIN.ordinal()] = 3;
            mapping[MfaFlowType.RESET_QUESTIONS_RESET_PASSWORD.ordinal()] = 4;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
