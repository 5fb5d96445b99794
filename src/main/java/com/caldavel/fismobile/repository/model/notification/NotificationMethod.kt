package com.caldavel.fismobile.repository.model.notification

import java.io.Serializable

/** The ways a notification can reach the participant. */
enum class DeliveryMethodType { EMAIL, MOBILE, NONE }

data class DeliveryMethod(val methodType: DeliveryMethodType, val enabled: Boolean = true) : Serializable

/** A kind of notification, the ways it can be delivered and the one the participant chose. */
data class NotificationMethod(
    val name: String,
    val description: String?,
    val deliveryMethods: List<DeliveryMethod>,
    val preferredDeliveryMethod: DeliveryMethodType? = null
) : Serializable
