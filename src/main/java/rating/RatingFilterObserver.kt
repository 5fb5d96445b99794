/*
 * Turns a rating picked in a dialog into a filter on the provider list and redraws the list at
 * once.
 */
package rating

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import search.ProviderListAdapter
import search.SearchFilter

/** The lowest rating picked (kind 2) becomes the list's QUALITY filter. */
class RatingFilterObserver(private val kind: Int, private val adapter: ProviderListAdapter, private val fragment: Fragment) :
    Observer<String?> {

    override fun onChanged(value: String?) {
        if (kind != 2 || value == null || value == "-1") return
        adapter.viewModel.filters[SearchFilter.QUALITY] = value
        // Writing to the filter map alone changes nothing on screen; refreshItems filters the rows
        // anew.
        adapter.refreshItems()
    }
}
