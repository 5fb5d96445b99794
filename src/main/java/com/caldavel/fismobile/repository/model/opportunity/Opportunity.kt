package com.caldavel.fismobile.repository.model.opportunity

import java.io.Serializable

data class Opportunity(
    val id: String,
    val type: OpportunityType,
    val title: String?,
    val description: String?,
    val maxOutAccountInfo: MaxOutAccountInfo? = null,
    /** The account a statement or tax-form opportunity is about. */
    val flexAccountId: String? = null
) : Serializable

enum class OpportunityType {
    ADD_DIRECT_DEPOSIT, ADD_GEOLOCATION, ALLIANCE_PLANS, COMPLETE_YOUR_PROFILE_EMAIL,
    COMPLETE_YOUR_PROFILE_PHONE_NUMBER, ELECTRONIC_STATEMENTS, ELECTRONIC_TAX_FORMS, INSURANCE,
    MAX_OUT_ACCOUNT, MEDICINE_CABINET, RX_SAVINGS_ENABLEMENT, SCHEDULE_AN_APPOINTMENT,
    SIGN_UP_FOR_ALERTS, USE_CALCULATOR
}

data class MaxOutAccountInfo(val flexAccountId: String?, val isCurrentYear: Boolean) : Serializable

/** Score and open-opportunity count of the participant, from the summary reply's headers. */
data class OpportunitySummary(val score: Int, val count: Int, val tpaAaid: String, val tpaUtmSource: String) : Serializable

/** A summary reply: its body, the opportunity summary and the participant id it was for. */
data class OpportunitySummaryResponse<T>(val body: T, val summary: OpportunitySummary, val participantId: String)
