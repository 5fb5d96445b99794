// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; a log event around an event.
package d3;

public class h_2 {
    public final k2.c_2 event;

    public h_2(k2.c_2 event) {
        this.event = event;
    }
}
