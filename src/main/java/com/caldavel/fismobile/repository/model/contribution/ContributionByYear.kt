package com.caldavel.fismobile.repository.model.contribution

import java.io.Serializable

/** The most that may be put into the account in a year, for self-only and for family coverage. */
data class ContributionByYear(val year: Int, val individualLimit: Double, val familyLimit: Double) : Serializable
