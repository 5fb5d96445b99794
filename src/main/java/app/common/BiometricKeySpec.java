/*
 * Marks keys built from the given spec to become unusable once a new biometric is enrolled on the
 * device.
 */
package app.common;

import android.security.keystore.KeyGenParameterSpec;

public final class BiometricKeySpec {
    public static void invalidateOnBiometricEnroll(KeyGenParameterSpec.Builder builder) {
        builder.setInvalidatedByBiometricEnrollment(true);
    }
}
