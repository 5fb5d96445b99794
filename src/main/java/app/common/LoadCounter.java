package app.common;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoadCounter {
    /**
     * Starts at zero. It is raised for each started load and lowered for each finished one.
     */
    public final AtomicInteger pendingCount;
    public final List<ResultLiveData<?>> loaders;

    public LoadCounter(ResultLiveData<?>... loaders) {
        this.loaders = nd.k_2.T(loaders);
        this.pendingCount = new AtomicInteger(0);
    }
}
