// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; a logger: i the last time per event type,
// e the app name task, g the app name.
package app.config.chain;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class i8_2 {
    public final HashMap i = new HashMap();
    public final String g = "app";
    public final Task<String> e = Tasks.forResult(g);
}
