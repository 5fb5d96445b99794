package app.cards

import app.provider.CardsProvider
import app.viewmodels.KoinViewModel

/** Reports a card lost or stolen; the report runs on reportRequest. */
class ReportLostStolenCardViewModel(val cardProvider: CardsProvider) : KoinViewModel() {
    @JvmField
    val reportRequest = createObservable<Unit>()
}
