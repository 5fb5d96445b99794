/*
 * Shows the statement list for one account and opens a statement PDF when a row is tapped. The
 * account comes from the fragment arguments and also goes into the shared companion field. Once
 * the view exists, the fragment attaches the adapter and the result observers, then posts the
 * statement request. Results from the shared view model either fill the list or show an empty
 * message. Tapping a row asks for that statement's PDF, which the hsaResult observer saves.
 */
package com.caldavel.fismobile.fragment.statement

import app.beneficiaries.viewmodel.AccountFilterViewModel
import adapters.StatementAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners2.ClickDispatcher
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import common.baseActivity
import app.common.NavigationHelper.handler
import common.hide
import app.common.NavigationHelper.openPdf as saveFile
import common.show
import databinding.FragmentStatementsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodels.FutureRecurringPaymentViewModel
import kotlin.LazyThreadSafetyMode

class StatementFragment : Fragment(), StatementAdapter.ClickCallback {
    private var binding: FragmentStatementsBinding? = null
    /**
     * Read once on first use, without locking, from the main thread; it throws if the arguments or
     * the parcelable are missing.
     */
    private val accountLazy by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    private val accountViewModel: AccountFilterViewModel by sharedViewModel()
    private val statementViewModel: FutureRecurringPaymentViewModel by sharedViewModel()
    /**
     * Holds the value returned by the latest getStatements call.
     */
    var lastRequestId: Int? = null
    private val items = mutableListOf<Any>()
    /**
     * Set only by updateReassociationIcon, and only to true or false; it chooses which empty-list
     * message appears.
     */
    private var isHistorical: Boolean? = false

    companion object {
        /**
         * Shared by every instance of this fragment. Each onViewCreated overwrites it with the
         * account of the most recently created view.
         */
        lateinit var selectedAccount: Account
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStatementsBinding.inflate(inflater).apply {
            vm = statementViewModel
            executePendingBindings()
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = binding?.statementsRecycler
        recycler?.layoutManager = LinearLayoutManager(activity)
        val adapter = StatementAdapter()
        adapter.callback = this@StatementFragment
        recycler?.adapter = adapter
        selectedAccount = accountLazy
        // Must run before any result arrives, because the empty-list branch reads the isHistorical
        // value it sets.
        updateReassociationIcon(selectedAccount)
        binding?.reassociationIcon?.setOnClickListener(ClickDispatcher(1, this))
        // Request the statements on the next main-loop pass
        handler.post {
            // Because this is posted, it runs after onViewCreated returns, so both observers below
            // are already attached when the request starts.
            lastRequestId = statementViewModel.getStatements(accountLazy.flexAccountId)

        }
        // Observe statementsResult with the host activity's spinners
        statementViewModel.statementsResult.observeResult(
            viewLifecycleOwner,
            onSuccess = { result: List<Any>? ->

                if (!result.isNullOrEmpty()) {
                    binding?.emptyText?.hide()
                    recycler?.show()
                    // The adapter's whole list is replaced, so the full refresh below is needed.
                    adapter.items = result
                    adapter.notifyDataSetChanged()
                } else {
                    binding?.emptyText?.show()
                    recycler?.hide()
                    // For example, an account whose reassociationAcct is non-empty sets
                    // isHistorical to true, so the historical message is shown.
                    binding?.emptyText?.text = if(isHistorical == true){
                        context?.getString(R.string.your_historical_statement_list_is_empty)
                    } else {
                        context?.getString(R.string.no_current_statements)
                    }
                }
            },
            onStart = baseActivity()::showSpinner,
            onComplete = baseActivity()::hideSpinner,
            onError = { baseActivity().handleError(it) }
        )
        // Observe hsaResult with the host activity's spinners
        statementViewModel.hsaResult.observeResult(
            viewLifecycleOwner,
            onSuccess = { pdfByteArray ->
                saveFile("HSA Statement ",pdfByteArray,context)
            },
            onStart = baseActivity()::showSpinner,
            onComplete = baseActivity()::hideSpinner,
            onError = { baseActivity().handleError(it) }
        )
    }

    override fun onDestroyView() {
        // Drops the binding with the view, so the binding?. calls in late callbacks do nothing
        // instead of touching a destroyed view.
        binding = null
        super.onDestroyView()
    }

    /**
     * The adapter position and the account id are passed unchanged; the PDF comes back through the
     * hsaResult observer.
     */
    override fun onItemClick(position: Int) {
                statementViewModel.getHSA(
                    position,
                    accountLazy.flexAccountId
                )
    }

    private fun updateReassociationIcon(account: Account) {
        // A null and an empty reassociationAcct both count as having no reassociation.
        val hasReassociation = !account.reassociationAcct.isNullOrEmpty()
        if (hasReassociation) {
            binding?.reassociationIcon?.show()
            isHistorical = true
        } else {
            binding?.reassociationIcon?.hide()
            isHistorical = false
        }
    }
}
