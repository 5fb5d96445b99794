// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; the logger options.
package app.config.chain;

public final class d8_2 {
    public final String name;
    public final boolean enableFirelog;
    public final int eventType;

    public d8_2(String name, boolean enableFirelog, int eventType) {
        this.name = name;
        this.enableFirelog = enableFirelog;
        this.eventType = eventType;
    }
}
