/*
 * Immutable value holding a use case's id, type, session config and surface resolution, with
 * equality and hashing over all four fields.
 */
package app.camera.pipeline;

import android.util.Size;

public final class UseCaseInfo extends CameraUseCases.Info {
    public final String useCaseId;
    public final Class<?> useCaseType;
    public final androidx.camera.core.impl.o1_2 sessionConfig;
    public final Size surfaceResolution;

    public UseCaseInfo(
            String useCaseId,
            Class<?> useCaseType,
            androidx.camera.core.impl.o1_2 sessionConfig,
            Size surfaceResolution) {
        // The id and session config must be non-null and fail with a NullPointerException naming
        // the field; the type and resolution are stored without checks.
        if (useCaseId == null) {
            throw new NullPointerException("Null useCaseId");
        }
        this.useCaseId = useCaseId;
        this.useCaseType = useCaseType;
        if (sessionConfig == null) {
            throw new NullPointerException("Null sessionConfig");
        }
        this.sessionConfig = sessionConfig;
        this.surfaceResolution = surfaceResolution;
    }

    @Override
    public androidx.camera.core.impl.o1_2 getSessionConfig() {
        return sessionConfig;
    }

    @Override
    public Size getSurfaceResolution() {
        return surfaceResolution;
    }

    @Override
    public String getUseCaseId() {
        return useCaseId;
    }

    @Override
    public Class<?> getUseCaseType() {
        return useCaseType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Any CameraUseCases.Info is compared through its getters, so this class can equal another
        // implementation holding the same values. Two null resolutions count as equal.
        if (o instanceof CameraUseCases.Info) {
            CameraUseCases.Info that = (CameraUseCases.Info) o;
            return (this.useCaseId.equals(that.getUseCaseId()))
                    && (this.useCaseType.equals(that.getUseCaseType()))
                    && (this.sessionConfig.equals(that.getSessionConfig()))
                    && ((this.surfaceResolution == null)
                    ? (that.getSurfaceResolution() == null)
                    : this.surfaceResolution.equals(that.getSurfaceResolution()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, so the order of
        // fields changes the result. A null resolution contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= useCaseId.hashCode();
        h *= 1000003;
        h ^= this.useCaseType.hashCode();
        h *= 1000003;
        h ^= this.sessionConfig.hashCode();
        h *= 1000003;
        h ^= (surfaceResolution == null) ? 0 : surfaceResolution.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "UseCaseInfo{"
                + "useCaseId=" + useCaseId + ", "
                + "useCaseType=" + useCaseType + ", "
                + "sessionConfig=" + sessionConfig + ", "
                + "surfaceResolution=" + surfaceResolution + "}";
    }
}
