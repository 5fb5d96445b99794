package app.cards

import com.caldavel.fismobile.repository.model.cards.Card
import com.caldavel.fismobile.repository.model.cards.CardDetails

/** A card of the list, with its details once they are loaded. */
data class CardItemState(val card: Card, val details: CardDetails? = null) {
    /** The row shows the card's details. */
    var isExpanded = false
}
