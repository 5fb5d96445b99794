package features

/** Which features are on; every feature starts on. */
class FeatureFlags {
    private val disabled = mutableSetOf<FeatureFlag>()

    fun isEnabled(flag: FeatureFlag): Boolean = flag !in disabled

    fun isGranted(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun setEnabled(flag: FeatureFlag, enabled: Boolean) {
        if (enabled) disabled.remove(flag) else disabled.add(flag)
    }
}
