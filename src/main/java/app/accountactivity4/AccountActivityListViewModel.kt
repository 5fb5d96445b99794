package app.accountactivity4

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filter.FilterCondition
import app.filter.FilterItem
import app.filter.FilterOption
import app.filter.ListItem
import app.repository.continuations.AccountActivityRepository
import app.repository.continuations.AccountsRepository
import app.util.DateUtils
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Calendar

/**
 * The activity list of the signed-in user. load fetches it; applyFilters narrows and sorts what
 * was loaded by the groups of filters(). With actionRequiredOnly only the entries that need the
 * user's action are listed.
 */
abstract class AccountActivityListViewModel(
    private val accountActivityRepository: AccountActivityRepository,
    private val accountsRepository: AccountsRepository,
    private val actionRequiredOnly: Boolean
) : ViewModel(), KoinComponent {

    val state = MutableLiveData(AccountActivityState())

    /** The entries as shown: loaded, then filtered and sorted. */
    val activityItems = RepositoryFlow<List<AccountActivityItem>>(get())

    private var loadedItems: List<AccountActivityItem> = emptyList()

    var selectedItems: List<AccountActivityItem> = emptyList()
        private set

    /** refresh asks the server again instead of the list kept from the last load. */
    fun load(refresh: Boolean) {
        activityItems.launch(viewModelScope) { userInfo, _ ->
            loadedItems = accountActivityRepository.fetchAccountActivity(userInfo, true, refresh)
                .let { items -> if (actionRequiredOnly) items.filter(ActionRequiredFilter(true)::matches) else items }
            shownItems()
        }
    }

    fun refresh(force: Boolean) = load(force)

    fun applyFilters(filters: List<FilterItem>) {
        state.value?.items = filters
        activityItems.launch(viewModelScope) { _, _ -> shownItems() }
    }

    fun updateSelection(items: List<AccountActivityItem>) {
        selectedItems = items
    }

    /**
     * The groups of the filter sheet, with options taken from the loaded entries: sort, status,
     * account, provider, year, action required, amount and service date.
     */
    fun filters(): List<FilterItem> {
        val context = get<Context>()
        val items = loadedItems
        fun <T> options(vararg pairs: Pair<String, T>) = pairs.map { (label, value) -> FilterOption(label, value) }
        val years = items.mapNotNull { ServiceStartYearMapper(Calendar.getInstance()).invoke(it) as Int? }
            .distinct().sortedDescending()
            .map { YearFilterOptionMapper.INSTANCE.invoke(it) as ListItem<*> }
        return listOf(
            FilterItem(R.string.filter_dialog_sort, options(
                context.getString(R.string.filter_dialog_sort_provider) to ProviderNameComparator<AccountActivityItem>(),
                context.getString(R.string.filter_dialog_sort_status) to StatusDescriptionComparator<AccountActivityItem>()
            )),
            FilterItem(R.string.filter_dialog_status,
                items.mapNotNull { it.statusDescription }.distinct().map { FilterOption(it, StatusFilter(it)) }),
            FilterItem(R.string.filter_dialog_account,
                items.flatMap { item -> item.accounts.map { it.name } }.distinct().map { FilterOption(it, AccountOrTransactionTypeFilter(it)) }),
            FilterItem(R.string.filter_dialog_provider,
                items.mapNotNull { it.providerName }.distinctBy { it.lowercase() }.map { FilterOption(it, ProviderNameFilter(it)) }),
            FilterItem(R.string.filter_dialog_year, years.map { FilterOption(it.label, it.value) }),
            FilterItem(R.string.filter_dialog_action_required, options(
                context.getString(R.string.filter_dialog_action_required_yes) to ActionRequiredFilter(true),
                context.getString(R.string.filter_dialog_action_required_no) to ActionRequiredFilter(false)
            )),
            FilterItem(R.string.filter_dialog_amount, RangeBound.values().map {
                FilterOption(context.getString(it.labelRes()), AmountRangeFilter(it)) { text -> text.toDoubleOrNull() }
            }),
            FilterItem(R.string.filter_dialog_date, RangeBound.values().map {
                FilterOption(context.getString(it.labelRes()), DateRangeFilter(it), DateUtils::parseDate)
            })
        )
    }

    private fun RangeBound.labelRes() = if (this == RangeBound.FROM) R.string.filter_dialog_from else R.string.filter_dialog_to

    /**
     * An entry is kept when, in every active group, one selected filter matches it and every
     * condition with a value holds; the first selected comparator orders the result.
     */
    private fun shownItems(): List<AccountActivityItem> {
        val groups = state.value?.items.orEmpty().filter(FilterItem::isActive)
        var shown = loadedItems.filter { item ->
            groups.all { group ->
                val selected = group.selectedOptions()
                val filters = selected.mapNotNull { it.value as? ItemFilter }
                val conditions = selected.filter { it.value is FilterCondition<*, *> && it.input != null }
                (filters.isEmpty() || filters.any { it.matches(item) }) &&
                    conditions.all {
                        @Suppress("UNCHECKED_CAST")
                        (it.value as FilterCondition<AccountActivityItem, Any>).matches(item, it.input!!)
                    }
            }
        }
        groups.flatMap { it.selectedOptions() }.firstNotNullOfOrNull { it.value as? Comparator<*> }?.let {
            @Suppress("UNCHECKED_CAST")
            shown = shown.sortedWith(it as Comparator<AccountActivityItem>)
        }
        return shown
    }
}
