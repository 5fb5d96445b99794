/*
 * Each method makes one suspend call with its ids passed straight through and keeps nothing, so
 * every call reaches the server. Only the gateway calls take a pan, and only loadPin goes through
 * a Retrofit Call that has to be awaited.
 */
package app.provider

import com.caldavel.fismobile.api.model.ApiCardStatusRequest
import com.caldavel.fismobile.api.service.ApiCardService
import com.caldavel.fismobile.api.sma_service.ApiCardServiceGateway
import com.caldavel.fismobile.repository.model.cards.Card
import com.caldavel.fismobile.repository.model.cards.CardDetails
import com.caldavel.fismobile.repository.model.cards.CardReissueText
import com.caldavel.fismobile.repository.model.cards.CardStatus
import retrofit2.await

/**
 * Cards are read through the service; status changes and new cards go through the gateway.
 */
class CardsProvider(
    private val service: ApiCardService,
    private val gateway: ApiCardServiceGateway
) {
    suspend fun loadCards(tpaId: String, employerId: String, employeeId: String): List<Card> =
        service.cards(tpaId, employerId, employeeId)

    suspend fun loadCardDetails(tpaId: String, employerId: String, employeeId: String, proxyNumber: String): CardDetails =
        service.cardDetails(tpaId, employerId, employeeId, proxyNumber)

    /**
     * This endpoint returns a Retrofit Call, so await suspends until the request finishes and
     * throws HttpException on an unsuccessful response.
     */
    suspend fun loadPin(tpaId: String, employerId: String, employeeId: String, proxyNumber: String): String? =
        service.pin(tpaId, employerId, employeeId, proxyNumber).await()

    suspend fun loadCardReissueText(tpaId: String): CardReissueText = service.reissueText(tpaId)

    /**
     * The status travels only as its name string, wrapped in ApiCardStatusRequest.
     */
    suspend fun updateCardStatus(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        proxyNumber: String,
        status: CardStatus
    ) = gateway.updateCardStatus(pan, tpaId, employerId, employeeId, proxyNumber, ApiCardStatusRequest(status.name))

    suspend fun issueNewCard(pan: String, tpaId: String, employerId: String, employeeId: String, dependentId: String) =
        gateway.issueNewCard(pan, tpaId, employerId, employeeId, dependentId)
}
