/*
 * Models the prescription-savings data (drugs, prescriptions and the participant who holds them)
 * and maps each to and from its API form field by field. DrugParticipant nests prescriptions, a
 * pharmacy and insurance, so its mappers call the Prescription, Pharmacy and insurance mappers in
 * turn, and the Prescription mappers call Drug's.
 */
package com.caldavel.fismobile.repository.model.drugs

import com.caldavel.fismobile.api.model.ApiDrug
import com.caldavel.fismobile.api.model.ApiParticipant
import com.caldavel.fismobile.api.model.ApiPrescription
import com.caldavel.fismobile.repository.model.findcare.ParticipantInsurance
import com.caldavel.fismobile.repository.model.findcare.toApiParticipantInsurance
import com.caldavel.fismobile.repository.model.findcare.toParticipantInsurance
import com.caldavel.fismobile.repository.model.pharmacy.Pharmacy
import com.caldavel.fismobile.repository.model.pharmacy.toApiPharmacy
import com.caldavel.fismobile.repository.model.pharmacy.toPharmacy
import java.io.Serializable

data class Drug(val id: String, val ndc: String, val name: String, val type: String?) : Serializable

data class Prescription(val id: String?, val drug: Drug?, val days: Int, val price: Double?) : Serializable

/** The participant of the savings tools: medicine cabinet, chosen pharmacy and insurance. */
data class DrugParticipant(
    val participantId: String,
    val rxCardId: Long,
    var radius: Int,
    val prescriptions: List<Prescription>,
    val pharmacy: Pharmacy?,
    val insurance: ParticipantInsurance?
) : Serializable

fun ApiDrug.toDrug() = Drug(id, ndc, name, type)

fun Drug.toApiDrug() = ApiDrug(id, ndc, name, type)

fun ApiPrescription.toPrescription() = Prescription(id, drug?.toDrug(), days, price)

fun Prescription.toApiApiPrescription() = ApiPrescription(id, drug?.toApiDrug(), days, price)

/**
 * A null prescriptions list from the server becomes an empty list, while a null pharmacy or
 * insurance stays null.
 */
fun ApiParticipant.toParticipant() = DrugParticipant(
    participantId, rxCardId, radius, prescriptions.orEmpty().map { it.toPrescription() },
    pharmacy?.toPharmacy(), insurance?.toParticipantInsurance()
)

/**
 * radius is a var, so the value sent back is whatever it was last set to, not necessarily what the
 * server gave.
 */
fun DrugParticipant.toApiParticipant() = ApiParticipant(
    participantId, rxCardId, radius, prescriptions.map { it.toApiApiPrescription() },
    pharmacy?.toApiPharmacy(), insurance?.toApiParticipantInsurance()
)
