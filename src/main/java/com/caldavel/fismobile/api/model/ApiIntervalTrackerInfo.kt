package com.caldavel.fismobile.api.model

import java.io.Serializable

/** How much of an account's limit for one interval of the plan year is used. */
data class ApiIntervalTrackerInfo(
    val intervalName: String,
    val startDate: String?,
    val endDate: String?,
    val amountUsed: Double,
    val amountLimit: Double
) : Serializable
