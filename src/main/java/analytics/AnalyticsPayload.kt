package analytics

/** Details sent with an event about a notification setting. */
data class AnalyticsPayload(val notificationType: String? = null, val notificationMethod: String? = null)
