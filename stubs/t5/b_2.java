// Stand-in for Play Core's in-app update (not on Maven Central), under its shrunk names: the
// update manager; b starts the update flow. This host has no store: no flow is started.
package t5;

import android.app.Activity;
import android.content.IntentSender;

public interface b_2 {
    boolean b(a_2 info, Activity activity, int requestCode) throws IntentSender.SendIntentException;

    static b_2 create() {
        return (info, activity, requestCode) -> false;
    }
}
