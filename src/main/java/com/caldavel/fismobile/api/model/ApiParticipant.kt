/*
 * Participant data from the backend: prescriptions with their drugs, the chosen pharmacy,
 * insurance and onboarding state. It also holds the partner URL reply and the onboarding progress
 * request. Only onboardingCompleted has a default.
 */
package com.caldavel.fismobile.api.model

data class ApiDrug(val id: String, val ndc: String, val name: String, val type: String?)

data class ApiPrescription(val id: String?, val drug: ApiDrug?, val days: Int, val price: Double?)

data class ApiPharmacy(
    val id: String,
    val name: String,
    val address: String?,
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?
)

data class ApiParticipantInsurance(val carrierId: String, val carrierName: String, val memberId: String?)

/**
 * onboardingCompleted defaults to false when constructed without it, though sign-in treats a
 * failed fetch as onboarded; prescriptions, pharmacy and insurance may be null.
 */
data class ApiParticipant(
    val participantId: String,
    val rxCardId: Long,
    val radius: Int,
    val prescriptions: List<ApiPrescription>?,
    val pharmacy: ApiPharmacy?,
    val insurance: ApiParticipantInsurance?,
    /** The participant went through the onboarding. */
    val onboardingCompleted: Boolean = false
)

/** Reply to a partner URL request; getFsaStoreUrl is the address to open. */
data class ApiInnovativePartnerUrl(val getFsaStoreUrl: String?)

data class ApiOnboardingRequest(val completedSteps: List<String>, val skippedSteps: List<String>)
