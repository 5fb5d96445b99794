package com.caldavel.fismobile.repository.model.findcare

import java.io.Serializable

/** A doctor or facility near the participant. */
data class CareProvider(
    val id: String,
    val name: String,
    val specialty: String?,
    val address: String?,
    val distance: Double?,
    val rating: Int?,
    val cost: Double?
) : Serializable

/** What a procedure costs in the area searched. */
data class CostEstimate(val procedure: String, val low: Double, val median: Double, val high: Double) : Serializable

/**
 * Providers found around a ZIP code. The server widens the radius when nothing is near: radius is
 * the one searched, maxRadius the one asked for, message says why they differ.
 */
data class ProviderSearchReply(
    val radius: Int,
    val maxRadius: Int,
    val message: String?,
    val providers: List<CareProvider>,
    val costEstimate: CostEstimate? = null
) : Serializable
