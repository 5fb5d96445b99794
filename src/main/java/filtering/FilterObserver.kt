/*
 * Turns a chosen cost value into the provider list's COST filter and redraws the list.
 */
package filtering

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import search.ProviderListAdapter
import search.SearchFilter

/** The cost level picked (kind 1) becomes the list's COST filter. */
class FilterObserver(private val kind: Int, private val adapter: ProviderListAdapter, private val fragment: Fragment) :
    Observer<String?> {

    override fun onChanged(value: String?) {
        // Only kind 1 acts; a null value or "-1" (no choice made) leaves the current filter as it
        // is.
        if (kind != 1 || value == null || value == "-1") return
        adapter.viewModel.filters[SearchFilter.COST] = value
        adapter.refreshItems()
    }
}
