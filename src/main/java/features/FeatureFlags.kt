/*
 * Keeps the switched-on flags in its own mutable copy, so setEnabled changes only this object and
 * not the caller's set.
 */
package features

/** The switched-on features, as configured in enabled_feature_flags. */
class FeatureFlags(enabled: Set<FeatureFlag>) {
    private val enabled = enabled.toMutableSet()

    fun isEnabled(flag: FeatureFlag): Boolean = flag in enabled

    fun isGranted(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun setEnabled(flag: FeatureFlag, on: Boolean) {
        if (on) enabled.add(flag) else enabled.remove(flag)
    }
}
