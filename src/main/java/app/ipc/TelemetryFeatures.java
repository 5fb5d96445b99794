package app.ipc;

import features.TelemetryFeature;

public final class TelemetryFeatures {
    public static final TelemetryFeature clientTelemetry = new TelemetryFeature("CLIENT_TELEMETRY", 1L);
    /**
     * clientTelemetry is the only entry, so a new feature needs adding here too.
     */
    public static final TelemetryFeature[] features = {TelemetryFeatures.clientTelemetry};
}
