package extensions

import androidx.annotation.StringRes
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.payment.RecurringClaimType

/** The label of a payment type. */
@get:StringRes
val RecurringClaimType.stringRes: Int?
    get() = when (this) {
        RecurringClaimType.NONE -> R.string.recurring_claim_type_none
        RecurringClaimType.MEDICAL -> R.string.recurring_claim_type_medical
        RecurringClaimType.DENTAL -> R.string.recurring_claim_type_dental
        RecurringClaimType.VISION -> R.string.recurring_claim_type_vision
        RecurringClaimType.DEPENDENT_CARE -> R.string.recurring_claim_type_dependent_care
    }
