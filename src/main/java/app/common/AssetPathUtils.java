/*
 * Answers two unrelated questions: whether a callable member descriptor carries one of the special
 * property names, and whether a path exists among the application's packaged assets. The
 * descriptor check climbs through overridden declarations recursively. The asset check lists
 * entries through the application instance's AssetManager and rethrows any failure unchecked
 * through sneakyThrow.
 */
package app.common;

import builtins.BuiltIns;

import com.caldavel.fismobile.SmartHsaApplication;

import descriptors.CallableMemberDescriptor;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt__StringsKt;

import resolve.DescriptorNames;

import specialnames.SpecialPropertyNames;

public final class AssetPathUtils {
    /**
     * The name must first be among the short names. A fully qualified name match with no
     * parameters then succeeds at once. Otherwise only built-in members go on, and their
     * overridden descriptors are each checked by this same method.
     */
    public static boolean hasSpecialPropertyName(CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        if (!SpecialPropertyNames.shortNames.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        if (CollectionsKt.contains(SpecialPropertyNames.fqNames, DescriptorNames.fqNameOf(callableMemberDescriptor))
                && callableMemberDescriptor.getParameters().isEmpty()) {
            return true;
        }
        if (!BuiltIns.isBuiltIn(callableMemberDescriptor)) {
            return false;
        }
        Collection overriddenDescriptors = callableMemberDescriptor.getOverriddenDescriptors();
        Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");
        // True when any overridden declaration qualifies
        Iterator iterator = overriddenDescriptors.iterator();
        while (iterator.hasNext()) {
            CallableMemberDescriptor overridden = (CallableMemberDescriptor) iterator.next();
            Intrinsics.checkNotNullExpressionValue(overridden, "it");
            if (hasSpecialPropertyName(overridden)) {
                return true;
            }
        }
        return false;
    }

    public static boolean assetExists(String path) {
        try {
            // The index from i0 splits the path. Below zero, the whole path is listed and exists
            // only when the listing has at least one entry. Otherwise the part before the index is
            // listed, and the part after it must be one of the returned names, as tested by
            // ArraysKt.G.
            int lastSlash = StringsKt__StringsKt.i0(path, "/", 6);
            if (lastSlash < 0) {
                SmartHsaApplication application = SmartHsaApplication.instance;
                String[] list2 = SmartHsaApplication.Companion.get().getAssets().list(path);
                if (list2 == null || list2.length == 0) {
                    return false;
                }
            } else {
                SmartHsaApplication application = SmartHsaApplication.instance;
                String[] list3 = SmartHsaApplication.Companion.get().getAssets().list(path.substring(0, lastSlash));
                if (list3 == null) {
                    return false;
                }
                String substring = path.substring(lastSlash + 1);
                if (!ArraysKt.G(substring, list3)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
        // original throwable leaves as it is. The RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
