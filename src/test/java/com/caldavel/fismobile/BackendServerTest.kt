package com.caldavel.fismobile

import backend.BackendServer
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.api.model.ApiCardStatusRequest
import com.caldavel.fismobile.api.service.ApiCardService
import com.caldavel.fismobile.api.sma_service.ApiCardServiceGateway
import com.caldavel.fismobile.repository.model.cards.CardStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The app's clients from its Koin module against the local backend: a change through the gateway is read back. */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun cardStatusChangeIsReadBack() = runBlocking {
        com.caldavel.fismobile.signIn(server)
        val gateway = GlobalContext.get().get<ApiCardServiceGateway>()
        val cards = GlobalContext.get().get<ApiCardService>()
        gateway.updateCardStatus("900100100", "1", "ACME", "E1001", "PX-0001", ApiCardStatusRequest(CardStatus.LOST_STOLEN.name))
        assertEquals(CardStatus.LOST_STOLEN, cards.cardDetails("1", "ACME", "E1001", "PX-0001").status)
        val error = assertThrows(ApiException::class.java) { runBlocking { cards.cardDetails("1", "ACME", "E1001", "PX-9999") } }
        assertEquals(404, error.errorResponse.code)
    }
}
