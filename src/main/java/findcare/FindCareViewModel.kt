package findcare

import com.caldavel.fismobile.fragment.care.FindCareFragment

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

    /** The search the user starts, and what it looks for (id and label). */
    @JvmField
    val mode = ObservableField<FindCareFragment.Mode>()

    @JvmField
    val searchValue = ObservableField<Pair<String, String>>()
}
