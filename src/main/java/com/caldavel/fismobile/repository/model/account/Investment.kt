package com.caldavel.fismobile.repository.model.account

import java.io.Serializable

/** One fund held in the account's investments. */
data class Investment(
    val fundName: String,
    val symbol: String?,
    val shares: Double?,
    val marketValue: Double?
) : Serializable
