package analytics

import app.analytics.IntOption

/** The saving shown on a prescription card: the drug, its discounted price and where the pharmacy is. */
data class PrescriptionEventParams(val drugId: String?, val price: Double?, val longitude: Double?, val latitude: Double?)

/** The screen shown before the one the event is about. */
data class PreviousScreenParams(val previousScreen: String?)

/** The label of the card chosen, with its position among the kinds (1-based). */
data class FilterSummary(val value: String, val position: Int?) {
    constructor(value: String, option: IntOption) : this(value, option.value)
}
