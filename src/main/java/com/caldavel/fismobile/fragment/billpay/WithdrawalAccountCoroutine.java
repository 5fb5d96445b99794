/*
 * Suspend lambda for the withdrawal account fragment that carries an enabled flag and the
 * fragment. create copies both into a fresh instance, invoke builds that instance and runs its
 * body once with Unit, and the body finishes without suspending.
 */
package com.caldavel.fismobile.fragment.billpay;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldavel.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class WithdrawalAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set at construction and copied by create, so every run of a given instance sees the same
    // flag.
    public final boolean $enabled;
    public final WithdrawalAccountFragment this$0;

    public WithdrawalAccountCoroutine(boolean z, WithdrawalAccountFragment withdrawalAccountFragment, Continuation<? super WithdrawalAccountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$enabled = z;
        this.this$0 = withdrawalAccountFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WithdrawalAccountCoroutine(this.$enabled, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance, so nothing carries over between runs.
        return ((WithdrawalAccountCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        // When the flag is false the body does nothing and returns Unit.
        if (this.$enabled) {
            int i = WithdrawalAccountFragment.UNSET_ID;
            this.this$0.getViewModel();
        }
        return Unit.INSTANCE;
    }
}
