/*
 * Lists every account from an AccountFilterViewModel built with the ALL filter as a button,
 * rebuilding the list on each successful load. Each button keeps its account, wrapped in a
 * GridSelectableView.Item, as its tag. Its click goes to a ViewClickDispatcher, so the tapped view
 * carries the chosen account.
 */
package com.caldavel.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.beneficiaries.viewmodel.AccountFilterViewModel
import app.cards.CardsViewModel
import app.click.ViewClickDispatcher
import com.caldavel.fismobile.repository.model.account.AccountsFilterType
import com.caldavel.fismobile.view.GridSelectableView
import databinding.FragmentRequestCardBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The accounts a new card may be requested for; choosing one goes on to confirm the request. */
class RequestCardFragment : Fragment() {

    var binding: FragmentRequestCardBinding? = null
    /**
     * Activity-scoped, so the later request screens share the same CardsViewModel.
     */
    val viewModel: CardsViewModel by activityViewModel()
    /**
     * Koin passes the ALL filter to the view model's constructor; the instance is scoped to this
     * fragment.
     */
    private val accountsViewModel: AccountFilterViewModel by viewModel { parametersOf(AccountsFilterType.ALL) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestCardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when a result arrives after the binding has been cleared in onDestroyView.
        accountsViewModel.accounts.observe(viewLifecycleOwner, onSuccess = { accounts ->
            val list = binding?.accountList ?: return@observe
            list.removeAllViews()
            accounts.orEmpty().forEach { account ->
                list.addView(Button(requireContext()).apply {
                    text = account.displayHeader
                    tag = GridSelectableView.Item(account)
                    setOnClickListener(ViewClickDispatcher(7, this@RequestCardFragment))
                })
            }
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
