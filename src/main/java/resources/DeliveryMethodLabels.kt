/*
 * Maps each delivery method to its string resource; the when names every constant, so a new
 * DeliveryMethodType constant will not compile until it gets a label.
 */
package resources

import androidx.annotation.StringRes
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.notification.DeliveryMethodType

/** The label of the delivery method. */
@get:StringRes
val DeliveryMethodType.typeId: Int
    get() = when (this) {
        DeliveryMethodType.EMAIL -> R.string.delivery_method_email
        DeliveryMethodType.MOBILE -> R.string.delivery_method_mobile
        DeliveryMethodType.NONE -> R.string.delivery_method_none
    }
