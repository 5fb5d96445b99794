/*
 * Declares one Play services Feature, CLIENT_TELEMETRY at version 1, and an array holding only
 * that feature.
 */
package app.ipc;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] features = {TelemetryFeatures.clientTelemetry};
}
