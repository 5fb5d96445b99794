// Stand-in for a CameraX camera2 session callback (CameraX is not on Maven Central) whose listener
// the shrinker merged into CallbackDispatcher; no camera session runs on this host.
package app.camera.pipeline;

public interface SessionNotifier {
    interface Listener {
        void c();
    }
}
