package insurance

import android.os.Bundle
import androidx.navigation.NavArgs

/** The limits of the carrier search: plans per carrier and carriers per request. */
data class InsuranceProviderFragmentArgs(val maxPlansPerRequest: Int = 20, val maxCarriersPerRequest: Int = 50) : NavArgs {

    fun toBundle() = Bundle().apply {
        putInt("maxPlansPerRequest", maxPlansPerRequest)
        putInt("maxCarriersPerRequest", maxCarriersPerRequest)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = InsuranceProviderFragmentArgs(
            bundle.getInt("maxPlansPerRequest", 20),
            bundle.getInt("maxCarriersPerRequest", 50)
        )
    }
}
