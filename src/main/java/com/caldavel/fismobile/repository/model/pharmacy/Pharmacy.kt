/*
 * A pharmacy with its place and distance, plus mappers to and from ApiPharmacy that copy all seven
 * fields in order.
 */
package com.caldavel.fismobile.repository.model.pharmacy

import com.caldavel.fismobile.api.model.ApiPharmacy
import java.io.Serializable

data class Pharmacy(
    val id: String,
    val name: String,
    val address: String?,
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?
) : Serializable

fun ApiPharmacy.toPharmacy() = Pharmacy(id, name, address, phone, latitude, longitude, distance)

fun Pharmacy.toApiPharmacy() = ApiPharmacy(id, name, address, phone, latitude, longitude, distance)
