package twofactor

import androidx.navigation.NavOptions
import com.caldavel.fismobile.R

/** Leaving the second factor from the code delivery choice: the two-factor screens leave the back stack. */
class RecoveryNavigationBuilder : (NavOptions.Builder) -> Unit {
    override fun invoke(options: NavOptions.Builder) {
        options.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
    }

    companion object {
        @JvmField
        val INSTANCE = RecoveryNavigationBuilder()
    }
}
