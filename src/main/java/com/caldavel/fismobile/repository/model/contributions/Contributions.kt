package com.caldavel.fismobile.repository.model.contributions

import com.caldavel.fismobile.api.model.ApiAccountDateBounds
import com.caldavel.fismobile.api.model.ApiContribution
import com.caldavel.fismobile.api.model.ApiContributionForSubmit
import com.caldavel.fismobile.repository.model.contribution.Contribution

/** A contribution as entered, before the server gives it an id. */
data class ContributionForSubmit(val amount: Double, val date: String)

/** The first and last dates a contribution to the account may carry. */
data class AccountDateBounds(val accountId: String, val minDate: String?, val maxDate: String?)

fun ApiContribution.toContribution() = Contribution(contributionId, accountId, benefitYear, amount, date, status)

fun ContributionForSubmit.toApiContributionForSubmit() = ApiContributionForSubmit(amount, date)

fun ApiAccountDateBounds.toAccountDateBounds() = AccountDateBounds(accountId, minDate, maxDate)
