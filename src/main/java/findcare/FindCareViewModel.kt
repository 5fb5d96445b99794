package findcare

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import items.ItemType
import search.SearchViewModel

/** Find care across its screens: the title bar, the choices made, and the search handed to the results. */
class FindCareViewModel : ViewModel() {

    val title = ObservableField<String>()

    val showBack = ObservableBoolean()

    /** Filters chosen on the way to a search. */
    val selections = ObservableArrayList<String>()

    /** The search the results screen shows. */
    val searchState = ObservableField<SearchViewModel.SearchArgs>()

    var itemType: ItemType = ItemType.PROVIDER_ITEM

    val resultsTitle = ObservableField<String>()
}
