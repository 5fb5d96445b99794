package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.caldavel.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.caldavel.fismobile.fragment.providers.ProviderSearchResultsFragment

/**
 * A dialog's or request's result handed to a screen: kind 4 is the eligibility scan's camera provider, which binds the
 * camera; kind 10 is the radius picked on the provider results.
 */
class FragmentObserver(private val kind: Int, private val fragment: Fragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            4 -> (fragment as CheckEligibilityFragment).bindCamera()
            10 -> {
                // "-1" is the dialog closed without a pick.
                if (value == null || value == "-1") return
                val searchViewModel = (fragment as ProviderSearchResultsFragment).searchViewModel
                searchViewModel.selectedId.set(value as String)
                searchViewModel.refresh()
            }
        }
    }
}
