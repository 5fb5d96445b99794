/*
 * Chooses between a basic and an advanced session opener for a camera and wraps the result.
 * Builder evaluates several quirk checks once in its constructor, and build() then creates the
 * matching session from the stored handler, executors and registry.
 */
package app.camera.pipeline;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SessionFactory {
    public final SessionOpener impl;
    public interface SessionOpener {
        x5.a_2<Void> openSession(CameraDevice cameraDevice, r.k_2 sessionConfig, List<androidx.camera.core.impl.j0_2> list);

        x5.a_2 startCapture(ArrayList arrayList);

        boolean stop();
    }

    public SessionFactory(BasicSession impl) {
        this.impl = impl;
    }

    public static final class Builder {
        public final Executor executor;
        public final ScheduledExecutorService scheduledExecutor;
        public final Handler handler;
        public final SessionRegistry options;
        public final d.w_2 camera1;
        public final d.w_2 camera2;
        public final boolean advancedSession;

        public Builder(Handler handler, d.w_2 camera1, d.w_2 camera2, SessionRegistry options,
                x.g_2 executorService, x.b_2 scheduledExecutorService) {
            super();
            this.executor = executorService;
            this.scheduledExecutor = scheduledExecutorService;
            this.handler = handler;
            this.options = options;
            this.camera1 = camera1;
            this.camera2 = camera2;
            // Any one match selects the advanced session: s.y_2 on camera2, s.u_2 or s.i_2 on
            // camera1, flag a of a t.n_2 built from camera1, or a non-null s.g_2 from camera2.
            boolean requiresAdvanced = camera2.e(s.y_2.class)
                    || camera1.e(s.u_2.class)
                    || camera1.e(s.i_2.class)
                    || new t.n_2(camera1).a
                    || camera2.f(s.g_2.class) != null;
            this.advancedSession = requiresAdvanced;
        }

        public final SessionFactory build() {
            BasicSession session;
            // Only the advanced session receives both camera objects; the basic one is built from
            // the registry, executors and handler alone.
            if (this.advancedSession) {
                session = new AdvancedSession(
                        this.handler, this.camera1, this.camera2, this.options, executor,
                        this.scheduledExecutor);
            } else {
                session = new BasicSession(options, executor, scheduledExecutor, handler);
            }

            return new SessionFactory(session);
        }
    }
}
