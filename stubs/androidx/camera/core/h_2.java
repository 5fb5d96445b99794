// Stand-in for a CameraX callback interface under its shrunk name (CameraX is not on Maven
// Central), implemented by CallbackDispatcher; nothing on this host calls it.
package androidx.camera.core;

public final class h_2 {
    public static final class h_3 {
        public interface b_2 {
        }
    }
}
