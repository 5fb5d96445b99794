package com.caldavel.fismobile.repository.model.contributions

import com.caldavel.fismobile.api.model.ApiAccountDateBounds
import com.caldavel.fismobile.api.model.ApiContribution
import com.caldavel.fismobile.api.model.ApiContributionForSubmit
import com.caldavel.fismobile.repository.model.contribution.Contribution
import org.threeten.bp.LocalDate
import time.CalendarDate

/** A contribution as entered, before the server gives it an id. */
data class ContributionForSubmit(val amount: Double, val date: String)

/**
 * The first and last dates a contribution to the account may carry (yyyy-MM-dd), and how many days
 * a transfer from an outside bank account takes.
 */
data class AccountDateBounds(
    val accountId: String,
    val minDate: String?,
    val maxDate: String?,
    val externalAccountTransferDaysToDelay: Int = 0
) {
    /** The days of this year a contribution may carry, from today on. */
    val currentYearRange: ClosedRange<CalendarDate>
        get() = yearRange(LocalDate.now().year, LocalDate.now())

    /** The first day a contribution may carry, when the server sets one. */
    val earliestContributionDate: CalendarDate?
        get() = minDate?.let { CalendarDate.of(LocalDate.parse(it)) }

    /** The days of last year a contribution for it may still carry. */
    val prevYearRange: ClosedRange<CalendarDate>
        get() = yearRange(LocalDate.now().year - 1, null)

    private fun yearRange(year: Int, from: LocalDate?): ClosedRange<CalendarDate> {
        val first = listOfNotNull(LocalDate.of(year, 1, 1), from, minDate?.let(LocalDate::parse)).max()
        val last = listOfNotNull(LocalDate.of(year, 12, 31), maxDate?.let(LocalDate::parse)).min()
        return CalendarDate.of(first)..CalendarDate.of(last)
    }
}

/** The tax year a contribution counts for. */
enum class PendingContributionYearEnumeration { CURRENT_YEAR, PREVIOUS_YEAR }

fun ApiContribution.toContribution() = Contribution(contributionId, accountId, benefitYear, amount, date, status)

fun ContributionForSubmit.toApiContributionForSubmit() = ApiContributionForSubmit(amount, date)

fun ApiAccountDateBounds.toAccountDateBounds() = AccountDateBounds(accountId, minDate, maxDate, externalAccountTransferDaysToDelay)
