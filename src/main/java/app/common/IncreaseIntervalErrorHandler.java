/*
 * Suspend lambda taking a FlowCollector and a Throwable. It logs the throwable's message and
 * completes with Unit, neither emitting nor rethrowing. Each call of invoke builds a fresh
 * instance to hold its arguments and runs it at once.
 */
package app.common;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
        c = "com.caldavel.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2",
        f = "TimerUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IncreaseIntervalErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FlowCollector collector;
    public Throwable cause;

    @Override
    public final Object invoke(Object collectorArg, Object causeArg, Object continuation) {
        // A new instance per call keeps collector and cause separate when several errors are
        // handled at the same time.
        IncreaseIntervalErrorHandler handler = new IncreaseIntervalErrorHandler((Continuation) continuation);
        handler.collector = (FlowCollector) collectorArg;
        handler.cause = (Throwable) causeArg;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if a failure result is resumed into the lambda; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        // A null message shows as "null" in the text. The collector is passed to logError as its
        // first argument.
        LoggingKt.logError(this.collector, "increase Interval flow error " + cause.getMessage());
        return Unit.INSTANCE;
    }

    public IncreaseIntervalErrorHandler(Continuation<? super IncreaseIntervalErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }
}
