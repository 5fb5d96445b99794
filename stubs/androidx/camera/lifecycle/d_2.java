// Stand-in for a CameraX internal under its shrunk name (CameraX is not on Maven Central); the
// lifecycle camera provider: f is the process's one provider, e the camera-X instance it uses.
package androidx.camera.lifecycle;

public final class d_2 {
    public static final d_2 f = new d_2();
    public v.t_2 e;
}
