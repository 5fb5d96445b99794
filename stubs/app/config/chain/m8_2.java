// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; v gives the logger of the options.
package app.config.chain;

public final class m8_2 {
    private static final i8_2 LOGGER = new i8_2();

    public static i8_2 v(d8_2 options) {
        return LOGGER;
    }
}
