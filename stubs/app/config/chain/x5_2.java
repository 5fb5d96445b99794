// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; the event types.
package app.config.chain;

public enum x5_2 {
    INPUT_IMAGE_CONSTRUCTION
}
