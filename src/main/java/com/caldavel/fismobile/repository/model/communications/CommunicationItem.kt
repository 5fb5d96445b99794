package com.caldavel.fismobile.repository.model.communications

import java.io.Serializable

/** One message from the plan to the participant. */
data class CommunicationItem(
    val communicationRequestKey: String,
    val subject: String?,
    val body: String?,
    val sentDate: String?,
    val isRead: Boolean = false
) : Serializable
