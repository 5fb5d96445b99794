package com.caldavel.fismobile.repository.model.findcare

import java.io.Serializable

/** One plan of an insurance carrier; displayName is the plan's name, empty when the carrier offers one unnamed plan. */
data class InsuranceCarrier(val carrierId: String, val carrierName: String, val displayName: String) : Serializable
