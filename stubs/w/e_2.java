// Stand-in for a CameraX internal under its shrunk name (CameraX is not on Maven Central); the
// application context holder of the camera; a keeps the application context.
package w;

import android.content.Context;

public final class e_2 {
    public static Context context;

    public static Context a(Context value) {
        context = value.getApplicationContext();
        return context;
    }
}
