/*
 * Describes a payment card as listed, the details of one card and reissue text; Card and
 * CardDetails both key on proxyNumber and share CardStatus.
 */
package com.caldavel.fismobile.repository.model.cards

import java.io.Serializable

data class Card(
    val proxyNumber: String,
    val cardholderName: String?,
    val lastFourDigits: String?,
    val status: CardStatus?
) : Serializable

data class CardDetails(
    val proxyNumber: String,
    val dependentId: String?,
    val expirationDate: String?,
    val status: CardStatus?
) : Serializable

data class CardReissueText(val text: String?) : Serializable

enum class CardStatus { ACTIVE, INACTIVE, LOST_STOLEN }
