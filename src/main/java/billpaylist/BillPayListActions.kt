package billpaylist

import app.filter.FilterItem

/** Turns the list's cancel mode on or off. */
class SetCancelModeAction(private val adapter: BillPayListAdapter, private val cancelMode: Boolean) : () -> Unit {
    override fun invoke() {
        adapter.cancelMode = cancelMode
    }
}

/** Shows only the payments the active filter groups keep. */
class ApplyFiltersAction(private val adapter: BillPayListAdapter, private val filters: List<FilterItem>) : () -> Unit {
    override fun invoke() {
        adapter.filters = filters
    }
}
