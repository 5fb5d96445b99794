package app.common;

/**
 * Passes mask results on to the validity callback, moving the completeness flag to the first
 * argument.
 */
public final class FormatResultListener implements fd.a_2.b_2 {
    public final wd.q_2<Boolean, String, String, md.q_2> callback;

    public FormatResultListener(ValidityUpdater validityUpdater) {
        this.callback = validityUpdater;
    }

    @Override
    public final void a(String extractedValue, String formattedValue, boolean complete) {
        xd.h_2.f(extractedValue, "extractedValue");
        xd.h_2.f(formattedValue, "formattedValue");
        wd.q_2<Boolean, String, String, md.q_2> callback = this.callback;
        // If the callback is null, results are dropped without error.
        if (callback != null) {
            callback.f(Boolean.valueOf(complete), extractedValue, formattedValue);
        }
    }
}
