package features

/** Parts of the app that are switched on per deployment. */
enum class FeatureFlag {
    NorveLio,
    ReceiptUpload,
    UpdateDirectDepositInfo
}

/** The switched-on features, as configured in enabled_feature_flags. */
class FeatureFlags(private val enabled: Set<FeatureFlag>) {
    fun isEnabled(flag: FeatureFlag): Boolean = flag in enabled
}
