// Stand-in for a CameraX internal under its shrunk name (CameraX is not on Maven Central); the
// capture processor pipeline: h is its lock, k the completer told when it closes.
package v;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class x_2 {
    public final Object h = new Object();
    public CallbackToFutureAdapter.Completer<Void> k;
}
