/*
 * Saves a dependent's contact details by copying the view model's current dependent with cleaned
 * form values and sending it to the dependents provider, which returns the saved details.
 */
package app.profile

import com.caldavel.fismobile.repository.model.profile.DependentDetails
import com.caldavel.fismobile.repository.model.user.UserInfo

/**
 * Main address fields are trimmed, and zip and phone keep only digits, so "(555) 123-4567" becomes
 * "5551234567"; the main country is always US.
 */
internal suspend fun DependentDetailsViewModel.updateDependent(
    userInfo: UserInfo,
    fields: DependentDetailsViewModel.DependentContactFields
): DependentDetails {
    // Read before the copy so the stored shipping country can be kept when shipping differs.
    val shippingAddressCountry = dependent.shippingAddressCountry

    // With shippingDiffers false every shipping field is an empty string; with it true, null
    // shipping values stay null instead of becoming empty.
    return dependentsProvider.updateDependent(
        pan = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        dependentDetails = dependent.copy(
            addressLine1 = fields.addressLine1.valueOrDefault("").trim(),
            addressLine2 = fields.addressLine2.valueOrDefault("").trim(),
            city = fields.city.valueOrDefault("").trim(),
            state = fields.state,
            zip = fields.zip.valueOrDefault("").filter { it.isDigit() }.trim(),
            country = "US",
            shippingAddressCountry = if (fields.shippingDiffers) {
                // A missing stored country falls back to US.
                if (shippingAddressCountry.isNullOrBlank()) "US" else shippingAddressCountry
            } else "",
            shippingAddressLine1 = if (fields.shippingDiffers) fields.shippingAddressLine1.field.get()?.trim() else "",
            shippingAddressLine2 = if (fields.shippingDiffers) fields.shippingAddressLine2.field.get()?.trim() else "",
            shippingAddressCity = if (fields.shippingDiffers) fields.shippingCity.field.get()?.trim() else "",
            shippingAddressState = if (fields.shippingDiffers) fields.shippingState else "",
            shippingAddressZip = if (fields.shippingDiffers) fields.shippingZip.field.get()?.trim()?.filter { it.isDigit() } else "",
            phoneNumber = fields.phone.valueOrDefault("").trim().filter { it.isDigit() }
        )
    )
}
