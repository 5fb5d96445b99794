// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; the input image info being built.
package app.config.chain;

public final class q5_2 {
    public Long a;
    public r5_2 b;
    public m5_2 c;
    public Integer d;
    public Integer e;
    public Integer f;
    public Integer g;
}
