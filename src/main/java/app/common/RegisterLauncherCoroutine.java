/*
 * Coroutine body that forwards an activity result to a callback only when the result is marked OK.
 * create copies the captured params and callback into a new instance bound to the given
 * continuation, and invoke runs that copy's invokeSuspend at once. The body never suspends, so it
 * finishes in one step and returns Unit.
 */
package app.common;

import app.click.ActivityResultParams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caldavel.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class RegisterLauncherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ActivityResultParams params;

    public RegisterLauncherCoroutine(ActivityResultParams params, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RegisterLauncherCoroutine(this.params, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance per invocation keeps each run's coroutine state apart; the scope only
        // passes through create and plays no part in the body.
        return ((RegisterLauncherCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result holds a failure, so the callback is not reached after
        // an error.
        ResultKt.throwOnFailure(result);
        ActivityResultParams params = this.params;
        // When isOk is false the result is dropped and the callback is not invoked.
        if (params.isOk) {
            this.callback.invoke(params.result);
        }
        return Unit.INSTANCE;
    }
}
