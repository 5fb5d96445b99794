package app.camera.pipeline;

import com.caldavel.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

/**
 * Success listener of the camera tasks; mode 12: the barcodes the scan found in a frame, whose
 * first readable code is looked up.
 */
public final class ListenerDispatcher implements OnSuccessListener<Object> {
    public final int mode;
    public final Object target;

    public ListenerDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object value) {
        if (mode == 12) {
            CheckEligibilityFragment fragment = (CheckEligibilityFragment) target;
            for (Object item : (List<?>) value) {
                String code = ((Barcode) item).getRawValue();
                if (code != null && !code.isEmpty()) {
                    fragment.getViewModel().checkEligibility(code);
                    return;
                }
            }
        }
    }
}
