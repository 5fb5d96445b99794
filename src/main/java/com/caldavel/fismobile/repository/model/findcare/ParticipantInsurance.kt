/*
 * An insurance plan a participant belongs to, with mappers to and from ApiParticipantInsurance
 * that copy the three fields in order.
 */
package com.caldavel.fismobile.repository.model.findcare

import com.caldavel.fismobile.api.model.ApiParticipantInsurance
import java.io.Serializable

data class ParticipantInsurance(val carrierId: String, val carrierName: String, val memberId: String?) : Serializable

fun ApiParticipantInsurance.toParticipantInsurance() = ParticipantInsurance(carrierId, carrierName, memberId)

fun ParticipantInsurance.toApiParticipantInsurance() = ApiParticipantInsurance(carrierId, carrierName, memberId)
