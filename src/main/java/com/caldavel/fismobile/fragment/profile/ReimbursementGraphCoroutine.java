/*
 * Coroutine body that, when built with shouldNavigate true, asks the fragment's TwoFaViewModel to
 * request an update for the reimbursement graph destination, and does nothing otherwise. It never
 * suspends, so each run completes within a single invokeSuspend call.
 */
package com.caldavel.fismobile.fragment.profile;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.caldavel.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.profile.TwoFaViewModel;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldavel.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class ReimbursementGraphCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldNavigate;
    public final EditProfileFragment fragment;

    public ReimbursementGraphCoroutine(boolean z, EditProfileFragment editProfileFragment, Continuation<? super ReimbursementGraphCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.shouldNavigate = z;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies the captured flag and fragment into a fresh instance bound to the new
        // continuation, because a SuspendLambda instance runs only once.
        return (Continuation<Unit>) (Continuation) new ReimbursementGraphCoroutine(this.shouldNavigate, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to CoroutineScope and otherwise ignored, and the body is
        // started with Unit as its input.
        return ((ReimbursementGraphCoroutine) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the result before any work is done.
        ResultKt.throwOnFailure(obj);
        if (this.shouldNavigate) {
            int i = EditProfileFragment.DEFAULT_INDEX;
            TwoFaViewModel value = (TwoFaViewModel) this.fragment.twoFaViewModelLazy.getValue();
            value.requestUpdate(R.id.edit_profile_reimbursement_graph);
        }
        return Unit.INSTANCE;
    }
}
