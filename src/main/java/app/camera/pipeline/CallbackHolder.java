package app.camera.pipeline;

/** Holds a callback that a UiObserver of kind 0 hands each observed value to. */
public final class CallbackHolder {
    private CallbackHolder() {
    }

    public interface Listener {
        void onValue(Object value);
    }
}
