package app.camera.pipeline;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.LoggingKt;

/** Failure listener of the camera tasks; mode 15: a frame the barcode scan could not read is logged and skipped. */
public final class HandlerDispatcher implements OnFailureListener {
    public final int mode;
    public final Object target;

    public HandlerDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        if (mode == 15) {
            LoggingKt.logError(target, "Barcode scan failed: " + e.getMessage());
        }
    }
}
