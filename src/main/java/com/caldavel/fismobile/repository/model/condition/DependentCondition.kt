package com.caldavel.fismobile.repository.model.condition

import java.io.Serializable

/** A chronic condition someone has: id is the vendor condition's uuid, dependentId null for the participant. */
data class DependentCondition(val id: String, val dependentId: String?) : Serializable
