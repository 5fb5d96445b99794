/*
 * Adds a callback for the given object to the list. A CaptureCallbackWrapper is unwrapped to its
 * inner callback, other objects are wrapped in a CaptureCallbackAdapter, and h_2 instances throw.
 */
package app.camera.pipeline;

import java.util.ArrayList;

public final class SurfaceCollector {
    public static void collectSurface(androidx.camera.core.impl.g_2 surface, ArrayList mSurfaces) {
        if (surface instanceof androidx.camera.core.impl.h_2) {
            throw new NullPointerException();
        } else if (surface instanceof CaptureCallbackWrapper) {
            mSurfaces.add(((CaptureCallbackWrapper) surface).callback);
        } else {
            mSurfaces.add(new CaptureCallbackAdapter(surface));
        }
    }
}
