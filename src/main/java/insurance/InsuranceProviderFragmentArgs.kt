package insurance

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The limits of the carrier search: plans per carrier and carriers per request; entered from find care, the success
 * page's button label and where it leads (0 when entered from the opportunities).
 */
data class InsuranceProviderFragmentArgs(
    val maxPlansPerRequest: Int = 20,
    val maxCarriersPerRequest: Int = 50,
    val buttonTitle: Int = 0,
    val returnDirection: Int = 0
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putInt("maxPlansPerRequest", maxPlansPerRequest)
        putInt("maxCarriersPerRequest", maxCarriersPerRequest)
        putInt("buttonTitle", buttonTitle)
        putInt("returnDirection", returnDirection)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = InsuranceProviderFragmentArgs(
            bundle.getInt("maxPlansPerRequest", 20),
            bundle.getInt("maxCarriersPerRequest", 50),
            bundle.getInt("buttonTitle"),
            bundle.getInt("returnDirection")
        )
    }
}
