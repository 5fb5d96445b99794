/*
 * Shared state for IncrementZeroAction and DecrementZeroAction: an atomic pending-load count
 * starting at zero, plus the tracked ResultLiveData loaders.
 */
package app.common;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

public final class LoadCounter {
    public final AtomicInteger pendingCount;
    public final List<ResultLiveData<?>> loaders;

    public LoadCounter(ResultLiveData<?>... loaders) {
        this.loaders = ArraysKt.asList(loaders);
        this.pendingCount = new AtomicInteger(0);
    }
}
