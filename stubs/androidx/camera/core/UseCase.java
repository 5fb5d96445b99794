// Small stand-in for CameraX (androidx.camera, not on Maven Central): this host has no camera, so
// use cases are only recorded by ProcessCameraProvider and no frame ever reaches an analyzer.
package androidx.camera.core;

public abstract class UseCase {
}
