/*
 * Fills a capture configuration builder from a use case's settings: defaults from the use case's
 * own capture config when present, a template value, a capture callback and camera2-specific
 * options. The shared instance holds no state, so one object serves all callers.
 */
package app.camera.pipeline;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CaptureRequestConfigurer implements androidx.camera.core.impl.e0_2.b_2 {
    public static final CaptureRequestConfigurer instance = new CaptureRequestConfigurer();

    @Override
    public void a(androidx.camera.core.impl.s0_2 useCaseConfig, androidx.camera.core.impl.e0_2.a_2 builder) {
        androidx.camera.core.impl.e0_2 config = useCaseConfig.z();
        androidx.camera.core.impl.i0_2 options = androidx.camera.core.impl.i1_2.z;
        androidx.camera.core.impl.b_2 defaultOption = androidx.camera.core.impl.e0_2.h;
        HashSet tagHashMap = new HashSet<>();
        androidx.camera.core.impl.e1_2 mutableOptions = androidx.camera.core.impl.e1_2.z();
        int id = -1;
        ArrayList arrayList = new ArrayList<>();
        androidx.camera.core.impl.v1_2 tagBundle = androidx.camera.core.impl.f1_2.c();
        ArrayList sharedConfig = new ArrayList<>(tagHashMap);
        androidx.camera.core.impl.i1_2 optionsBundle = androidx.camera.core.impl.i1_2.y(mutableOptions);
        androidx.camera.core.impl.v1_2 emptyTags = androidx.camera.core.impl.v1_2.b;
        ArrayMap hashSet = new ArrayMap<>();
        for (String str : tagBundle.b()) {
            hashSet.put(str, tagBundle.a(str));
        }
        new androidx.camera.core.impl.e0_2(sharedConfig, optionsBundle, -1, arrayList, false,
                new androidx.camera.core.impl.v1_2(hashSet), null);

        // Without a default capture config the builder keeps the empty options from i1_2.z and an
        // id of -1. With one, its d list is added to the builder and its options and id replace
        // those defaults.
        if (config != null) {
            builder.a((List) config.d);
            options = config.b;
            id = config.c;
        }
        builder.b = androidx.camera.core.impl.e1_2.A(options);
        Object captureOption = o.a_2.y;
        // The use case's own value for option o.a_2.y wins; the id found above is only the
        // fallback.
        builder.c = (Integer) useCaseConfig.d(o.a_2.y, Integer.valueOf(id));

        DefaultCaptureCallback defaultCallback = new DefaultCaptureCallback();
        // When the use case sets no callback a new DefaultCaptureCallback is used, and either way
        // the callback is wrapped before it is added.
        CameraCaptureSession.CaptureCallback captureCallback = useCaseConfig.d(o.a_2.B, defaultCallback);
        CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(captureCallback);
        builder.b(wrapper);
        u.e_2.a_2 camera2Options = u.e_2.a_2.d(useCaseConfig);
        builder.c(camera2Options.c());
    }

}
