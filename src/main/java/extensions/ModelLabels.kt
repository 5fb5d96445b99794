/*
 * Maps payment types and statement delivery ways to the string resources of their labels. Each
 * when is an expression with no else branch, so it lists every enum constant, and adding a
 * constant stops compilation until it gets a label here.
 */
package extensions

import androidx.annotation.StringRes
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.payment.RecurringClaimType
import com.caldavel.fismobile.repository.model.statement.StatementDeliveryType

/** The label of a payment type. */
@get:StringRes
val RecurringClaimType.stringRes: Int?
    get() = when (this) {
        // NONE has its own label as well, so every payment type can be shown.
        RecurringClaimType.NONE -> R.string.recurring_claim_type_none
        RecurringClaimType.MEDICAL -> R.string.recurring_claim_type_medical
        RecurringClaimType.DENTAL -> R.string.recurring_claim_type_dental
        RecurringClaimType.VISION -> R.string.recurring_claim_type_vision
        RecurringClaimType.DEPENDENT_CARE -> R.string.recurring_claim_type_dependent_care
    }

/** The label of a statement delivery way. */
@get:StringRes
val StatementDeliveryType.resName: Int?
    get() = when (this) {
        StatementDeliveryType.ELECTRONIC -> R.string.statement_delivery_type_electronic
        StatementDeliveryType.ELECTRONIC_AND_MAIL -> R.string.statement_delivery_type_electronic_and_mail
    }
