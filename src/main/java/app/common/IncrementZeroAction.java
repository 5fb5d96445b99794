/*
 * Callable step that raises a LoadCounter's pending count by one and runs an optional callback
 * only on the step up from zero.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IncrementZeroAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;
    public final LoadCounter counter;

    public IncrementZeroAction(LoadCounter counter, Function0<Unit> callback) {
        super(0);
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Runs the callback only when the first pending load starts
        if (this.counter.pendingCount.getAndIncrement() == 0) {
            Function0<Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
