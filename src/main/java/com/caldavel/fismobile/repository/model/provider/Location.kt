package com.caldavel.fismobile.repository.model.provider

import java.io.Serializable

/** A place where a provider sees patients: its address and where it is on the map. */
data class Location(
    val name: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?
) : Serializable
