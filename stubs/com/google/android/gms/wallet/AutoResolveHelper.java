// Small stand-in for Google Pay's wallet (com.google.android.gms:play-services-wallet, not on Maven
// Central): waits for a wallet call's outcome; with no wallet to resolve it, a failure is logged
// under the call's request code.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            if (!done.isSuccessful()) {
                Log.w("AutoResolveHelper", "Request " + requestCode + ": " + done.getException().getMessage());
            }
        });
    }
}
