// Stand-in for ML Kit's telemetry (firebase encoders, not on Maven Central) under the shrunk names
// the app's inlined image set-up uses; the image sources.
package app.config.chain;

public enum r5_2 {
    ANDROID_MEDIA_IMAGE
}
