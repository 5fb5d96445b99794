package com.caldavel.fismobile.repository.model.condition

import java.io.Serializable

/** A chronic condition offered by the care vendor. */
data class VendorCondition(val uuid: String, val name: String) : Serializable
