/*
 * Holds the cards screen's state: the card list, details, PIN and reissue results as observables,
 * plus one-shot events that carry the card being acted on. loadCards and loadDetails run provider
 * calls in viewModelScope, and the current user is passed to the lambda. selectedAccount keeps the
 * account chosen for a new card request.
 */
package app.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ConsumableLiveData
import app.provider.CardsProvider
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.cards.Card
import com.caldavel.fismobile.repository.model.cards.CardDetails
import com.caldavel.fismobile.repository.model.cards.CardReissueText

class CardsViewModel(val cardProvider: CardsProvider) : KoinViewModel() {
    val cards = MutableLiveData<List<CardItemState>>()

    val cardList = createObservable<List<Card>>()
    val cardReissueText = createObservable<CardReissueText>()
    val pinText = createObservable<String>()
    val reissueEvent = createObservable<Unit>()
    val cardDetails = createObservable<CardDetails>()
    val unlockEvent = createObservable<Unit>()

    val detailsEvent = ConsumableLiveData<CardItemState>()
    val reportEvent = ConsumableLiveData<CardItemState>()
    val pinEvent = ConsumableLiveData<CardItemState>()
    val issueEvent = ConsumableLiveData<CardItemState>()

    fun loadCards() {
        // The lambda's second argument is not used when loading the list.
        cardList.load(viewModelScope) { user, _ -> cardProvider.loadCards(user.tpaId, user.employerId, user.employeeId) }
    }

    /** Loads the details of the card; cardDetails delivers them. */
    fun loadDetails(state: CardItemState) {
        // The three-argument call resolves to the top-level loadDetails coroutine, not to this
        // method, and passes this view model as the source of the provider.
        cardDetails.execute(viewModelScope) { user, _ -> loadDetails(user, this, state) }
    }

    /** The account a new card is requested for. */
    var selectedAccount: Account? = null
}
