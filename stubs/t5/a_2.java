// Stand-in for Play Core's in-app update (not on Maven Central), under its shrunk names: the
// update info; b is the availability (2 available, 3 in progress), a the version code available.
package t5;

import android.app.PendingIntent;

public class a_2 {
    public final int a;
    public final int b;

    public a_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    /** The intent that starts the update of the given kind; none on this host. */
    public PendingIntent a(c_2 options) {
        return null;
    }
}
