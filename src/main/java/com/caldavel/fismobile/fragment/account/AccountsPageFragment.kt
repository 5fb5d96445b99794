/*
 * Shows the accounts held by the parent AccountsFragment's view model that pass one filter, as a
 * list of collapsible rows, with a message in their place when none match. newInstance stores the
 * filter in the arguments. onCreateView builds a frame with the list as child 0 and a hidden
 * message as child 1, and onViewCreated finds both by those positions, so the order of the addView
 * calls must stay. Each accounts result replaces the adapter's whole list. The adapter's (account,
 * action) callback opens the account menu with both as arguments.
 */
package com.caldavel.fismobile.fragment.account

import accountmenu.AccountArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.DependentsViewModel
import app.screens.CollapsibleAccount
import app.screens.CollapsibleAccountAdapter
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.AccountsFilterType
import labels.emptyListMessageRes
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** One tab of the accounts screen: the accounts of its filter, each row collapsible. */
class AccountsPageFragment : Fragment() {

    companion object {
        /**
         * The filter is stored as a Serializable under "filterType", and onViewCreated reads it
         * back under the same key, so the two keys must match.
         */
        fun newInstance(filterType: AccountsFilterType) =
            AccountsPageFragment().apply { arguments = bundleOf("filterType" to filterType) }
    }

    /**
     * Scoped to the activity, so every page of the screen hands the same instance to its adapter.
     */
    private val profileViewModel: DependentsViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        // Starts hidden and is shown only once a result arrives with no matching account.
        val empty = TextView(requireContext()).apply { setPadding(48, 48, 48, 48); visibility = View.GONE }
        return FrameLayout(requireContext()).apply { addView(list); addView(empty) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was created without newInstance, since then
        // there are no arguments.
        val filterType = requireArguments().getSerializable("filterType") as AccountsFilterType
        // Relies on the child order set in onCreateView: list first, message second.
        val list = (view as ViewGroup).getChildAt(0) as RecyclerView
        val empty = view.getChildAt(1) as TextView
        empty.setText(filterType.emptyListMessageRes())
        // The trailing callback scrolls the list to whatever position the adapter passes it.
        val adapter = CollapsibleAccountAdapter(profileViewModel, { account, action ->
            app.common.NavigationHelper.navigate(this, R.id.account_menu_fragment, AccountArgs(account, action).toBundle())
        }) { position -> list.smoothScrollToPosition(position) }
        list.adapter = adapter
        (requireParentFragment() as AccountsFragment).viewModel.accounts.observe(viewLifecycleOwner, onSuccess = { accounts ->
            adapter.accounts = accounts.orEmpty().filter { filterType.matches(it) }.map { CollapsibleAccount(it) }
            adapter.notifyDataSetChanged()
            empty.visibility = if (adapter.accounts.isEmpty()) View.VISIBLE else View.GONE
        })
    }
}
