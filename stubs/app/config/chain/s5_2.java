// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; the input image info.
package app.config.chain;

public final class s5_2 {
    public final q5_2 info;

    public s5_2(q5_2 info) {
        this.info = info;
    }
}
