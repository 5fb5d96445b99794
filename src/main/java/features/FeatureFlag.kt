package features

/** Optional features of the app; the ones this build offers are named in R.array.enabled_features. */
enum class FeatureFlag {
    RequireDependentDOBSSN
}
