package features

import android.content.Context
import com.caldavel.fismobile.R

/** The features this build offers, read once from R.array.enabled_features. */
class FeatureFlags(context: Context) {
    private val enabled = context.resources.getStringArray(R.array.enabled_features).toSet()

    fun isEnabled(flag: FeatureFlag): Boolean = flag.name in enabled
}
