// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; the task that sends an event: on this host it
// goes to the log.
package app.config.chain;

import android.util.Log;

public final class g8_2 implements Runnable {
    private final x5_2 type;
    private final String deviceType;

    public g8_2(i8_2 logger, d3.h_2 event, x5_2 type, String deviceType) {
        this.type = type;
        this.deviceType = deviceType;
    }

    @Override
    public void run() {
        Log.d("MlKitTelemetry", type + " " + deviceType);
    }
}
