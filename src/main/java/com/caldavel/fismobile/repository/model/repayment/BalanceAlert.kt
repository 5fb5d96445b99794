package com.caldavel.fismobile.repository.model.repayment

import java.io.Serializable

/** What the participant owes back to the plan, if anything. */
data class BalanceAlert(val balanceDue: Double?, val message: String?) : Serializable
