package com.caldavel.fismobile.profile

import com.caldavel.fismobile.DEMO_USER
import com.caldavel.fismobile.waitFor
import androidx.lifecycle.viewModelScope
import app.cards.CardItemState
import app.cards.CardsViewModel
import app.cards.ReportLostStolenCardViewModel
import app.cards.loadDetails
import app.cards.reportLostStolen
import backend.BackendServer
import com.caldavel.fismobile.signIn
import com.caldavel.fismobile.apiUrls
import com.caldavel.fismobile.repository.model.cards.CardStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import repository.AppRepository

@RunWith(RobolectricTestRunner::class)
class CardsTest {
    private val server = BackendServer().start(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun listsTheCardsAndReportsOneLostWithAReplacement() {
        signIn(server)
        val cards = GlobalContext.get().get<CardsViewModel>()
        cards.loadCards()
        waitFor { cards.cardList.value != null }
        assertEquals(listOf("PX-0001", "PX-0002"), cards.cardList.value!!.map { it.proxyNumber })

        val report = GlobalContext.get().get<ReportLostStolenCardViewModel>()
        val card = cards.cardList.value!![1]
        report.reportRequest.launch(report.viewModelScope) { user, _ ->
            reportLostStolen(user, report, CardItemState(card, loadDetails(user, cards, CardItemState(card))), true)
        }
        waitFor { server.store.employees[0].cards.size == 3 }

        val stored = server.store.employees[0].cards
        assertEquals(CardStatus.LOST_STOLEN, stored[1].status)
        assertEquals("D-1", stored[2].dependentId)
    }
}
