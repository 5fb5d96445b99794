package app.common;

import kotlinx.coroutines.flow.FlowCollector;

@sd.e_2(
        c = "com.caldavel.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2",
        f = "TimerUtils.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IncreaseIntervalErrorHandler extends sd.h_2 implements wd.q_2 {
    public FlowCollector collector;
    public Throwable cause;

    @Override
    public final Object f(Object collectorArg, Object causeArg, Object continuation) {
        IncreaseIntervalErrorHandler handler = new IncreaseIntervalErrorHandler((qd.d_2) continuation);
        handler.collector = (FlowCollector) collectorArg;
        handler.cause = (Throwable) causeArg;
        return handler.r(md.q_2.a);
    }

    @Override
    public final Object r(Object result) {
        rd.a_2 suspended = rd.a_2.COROUTINE_SUSPENDED;
        jc.e_2.I(result);
        // A null message is appended as the text "null"; the throwable is not rethrown here.
        com.google.gson.internal.i_2.D(this.collector, "increase Interval flow error " + cause.getMessage());
        return md.q_2.a;
    }

    public IncreaseIntervalErrorHandler(qd.d_2<? super IncreaseIntervalErrorHandler> continuation) {
        super(3, (qd.d_2) continuation);
    }
}
