package app.analytics

/** An event the app reports; analytics.AnalyticsEvents lists them. */
interface AnalyticsEventType {
    val eventName: String
}
