package com.caldavel.fismobile.api.model

/** Claims to mark as paid out of pocket (paid true) or to unmark. */
data class ApiMarkAsPaidRequest(val claimIds: List<String>, val paid: Boolean)
