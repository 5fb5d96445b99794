package analytics

/** Named values sent with an event. */
data class AnalyticsProperties(val properties: Map<String, Any?>)

data class AddPrescriptionAction(val identifier: String?, val ndc: String?, val expirationDate: String?)

data class DashboardEvent(val count: Int?, val score: Int?, val screen: String)

data class EligibilityParams(val eligible: Boolean, val description: String?)

data class ExpansionDialogEvent(val count: Int?, val score: Int?)

data class ExpansionDialogCollapsedEvent(val count: Int?, val score: Int?)

data class InsuranceAnalyticsPayload(val carrierName: String?, val displayName: String?)

data class OpportunityEvent(val count: Int?, val score: Int?)

/** A find-care search: its type, what was looked for and who looked. */
data class SignUpFormState(
    val searchType: String,
    val procedureId: String? = null,
    val searchId: String? = null,
    val dateOfBirth: String?,
    val gender: String?,
    val zipcode: String?,
    val radius: String?
)

/** A provider search on the results screen: its type, what was looked for and who looked. */
data class UserPayload(
    val searchType: String,
    val procedure: String? = null,
    val specialist: String? = null,
    val dateTime: String?,
    val age: String?,
    val query: String?,
    val radius: String?
)

/** The dashboard feed: summary events of the screens the user opens. */
object DashboardChannel {
    private val _events = mutableListOf<DashboardEvent>()
    val events: List<DashboardEvent> get() = _events

    fun send(event: DashboardEvent) {
        _events += event
    }
}
