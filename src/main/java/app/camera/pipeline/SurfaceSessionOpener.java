/*
 * Validates the list of surfaces resolved from a session's deferrable surfaces, as the
 * asynchronous step of a future chain before a capture session opens. A null entry fails the
 * future with a SurfaceClosedException naming the matching deferrable surface. An empty list fails
 * it with IllegalArgumentException. Otherwise the same list passes on as an already completed
 * future.
 */
package app.camera.pipeline;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.ImmediateFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceSessionOpener implements AsyncFunction {
    public final BasicSession session;
    public final List surfaces;

    @Override
    public final ListenableFuture apply(Object input) {
        List surfaceList = (List) input;
        BasicSession session = this.session;
        session.toString();
        Logger.d("SyncCaptureSessionBase");
        ImmediateFuture result;
        if (surfaceList.contains(null)) {
            int i = surfaceList.indexOf(null);
            // Only the first null is reported. Its index picks the deferrable surface at the same
            // position, so the input list must be in the same order as surfaces.
            DeferrableSurface surface = (DeferrableSurface) surfaces.get(i);
            DeferrableSurface.SurfaceClosedException closedException = new DeferrableSurface.SurfaceClosedException(surface, "Surface closed");
            result = new ImmediateFuture.ImmediateFailedFuture<>(closedException);
        } else if (surfaceList.isEmpty()) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unable to open capture session without surfaces");
            result = new ImmediateFuture.ImmediateFailedFuture<>(illegalArgumentException);
        } else {
            result = Futures.immediateFuture(surfaceList);
        }
        return result;
    }

    public SurfaceSessionOpener(BasicSession session, ArrayList surfaces) {
        this.session = session;
        this.surfaces = surfaces;
    }
}
