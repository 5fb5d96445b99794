/*
 * Provides static helpers that build indexed keys and check whether a bundle holds a key.
 */
package app.screens;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class BundleUtils implements z6.a_2.a_3 {
    public static String buildKey(String prefix, int i, String separator, int suffix) {
        // Appends the parts in order, e.g. buildKey("item", 2, "_", 5) gives "item2_5".
        return new StringBuilder(prefix).append(i).append(separator).append(suffix).toString();
    }

    public static boolean hasBundleKey(Bundle bundle, String key, Class classToCheck, String param) {
        Intrinsics.checkNotNullParameter(bundle, key);
        bundle.setClassLoader(classToCheck.getClassLoader());
        // The class loader comes from classToCheck so that later reads of parcelable values can
        // resolve it. This call only reports whether param is present.
        return bundle.containsKey(param);
    }

    public BundleUtils(ExecutorService executor, j6.k0_2.b_2 source) {
    }

    @Override
    public void d(z6.b_2 provider) {
        ((a6.a_2) provider.get()).b();
    }
}
