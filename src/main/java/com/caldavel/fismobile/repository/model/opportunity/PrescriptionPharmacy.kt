package com.caldavel.fismobile.repository.model.opportunity

import java.io.Serializable

/** A pharmacy where a prescription saving is offered, with its position. */
data class PrescriptionPharmacy(
    val name: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable
