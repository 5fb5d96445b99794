package app.analytics

/** A message the user opened: its key and subject. */
data class CommunicationEvent(val communicationRequestKey: String, val subject: String?)
