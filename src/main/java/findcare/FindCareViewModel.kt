package findcare

import android.view.View
import com.caldavel.fismobile.fragment.care.FindCareFragment

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.caldavel.fismobile.repository.model.findcare.CareProvider
import items.ItemType
import search.SearchFilter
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

    // The names the provider results screen reads these by.
    val results get() = searchState
    val type get() = itemType

    /** Cost and quality filters chosen on the results, by the value picked ("1".."5"). */
    val filters = ObservableArrayMap<SearchFilter, String>()

    /** Row clicks of a screen that picks a provider for itself instead of showing its details. */
    var clickHandler: View.OnClickListener? = null

    val selectedProvider = ObservableField<CareProvider>()
    /** The search the user starts, and what it looks for (id and label). */
    @JvmField
    val mode = ObservableField<FindCareFragment.Mode>()
    @JvmField
    val searchValue = ObservableField<Pair<String, String>>()
}
