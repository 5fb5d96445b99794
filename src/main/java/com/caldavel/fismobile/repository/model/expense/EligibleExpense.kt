package com.caldavel.fismobile.repository.model.expense

import java.io.Serializable

/** An expense and whether the plan's accounts may pay for it. */
data class EligibleExpense(val name: String, val category: String, val eligible: Boolean) : Serializable
