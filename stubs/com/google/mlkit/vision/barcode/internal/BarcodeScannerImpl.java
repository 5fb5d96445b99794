// Stand-in for ML Kit barcode scanning (not on Maven Central), under the shrunk names the app's 
// inlined scanner set-up uses; the scanner: this host has no detector, so a frame yields no barcode.
package com.google.mlkit.vision.barcode.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class BarcodeScannerImpl {
    public static final n7.b_2 m = new n7.b_2("barcode");

    public BarcodeScannerImpl(q7.f_2 options, Executor executor, c4.mb_2 moduleInfo) {
    }

    public Task<List<Barcode>> a(r7.a_2 image) {
        return Tasks.forResult(Collections.<Barcode>emptyList());
    }

    /** Releases the scanner; this stand-in holds no detector to release. */
    public void close() {
    }
}
