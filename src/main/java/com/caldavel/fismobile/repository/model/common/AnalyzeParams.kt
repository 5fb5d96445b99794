package com.caldavel.fismobile.repository.model.common

/** Risk-analysis data sent along with a sign-in or sign-up request. */
data class AnalyzeParams(val requestType: Int, val ats: String, val jit: String, val deviceCodes: String)
