// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; an event; j holds its input details.
package k2;

public class c_2 {
    public app.config.chain.s5_2 j;
}
