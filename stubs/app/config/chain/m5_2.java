// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; the image formats.
package app.config.chain;

public enum m5_2 {
    UNKNOWN_FORMAT, NV16, NV21, YV12, YUV_420_888, BITMAP
}
