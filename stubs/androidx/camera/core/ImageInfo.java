// Small stand-in for CameraX's frame metadata (see UseCase).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
