/*
 * Adapts the input-mask library's value listener to a three-argument callback, forwarding the
 * completion flag, the extracted value and the formatted value in that order.
 */
package app.common;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes mask results on to the validity callback.
 */
public final class FormatResultListener implements MaskedTextChangedListener.ValueListener {
    /**
     * Typed as a general Function3 but filled only from a ValidityUpdater; when null, text changes
     * are dropped.
     */
    public final Function3<Boolean, String, String, Unit> callback;

    public FormatResultListener(ValidityUpdater validityUpdater) {
        this.callback = validityUpdater;
    }

    @Override
    public final void onTextChanged(boolean complete, String extractedValue, String formattedValue) {
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        Function3<Boolean, String, String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(complete), extractedValue, formattedValue);
        }
    }
}
