// Stand-in for a CameraX internal under its shrunk name (CameraX is not on Maven Central); a
// deferrable surface: a is its lock, d the completer told when the surface terminates.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class j0_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Void> d;
}
