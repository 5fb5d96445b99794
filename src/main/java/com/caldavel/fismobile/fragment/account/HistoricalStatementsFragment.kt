/*
 * Lists a user's statements for one plan-year account picked from a drop-down, and opens a chosen
 * statement as a document. The account ID from the navigation arguments starts
 * viewModel.loadAccounts, and its result fills the spinner with date ranges. Picking an entry
 * stores that account's ID and plan-year dates, which loadStatements reads later when the adapter
 * calls back. Three view-model event streams drive the screen: accounts, statements and the
 * fetched document. On back press the position and account ID are handed to the previous screen.
 */
package com.caldavel.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.StatementsAdapter
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.model.ReAssociatedAccountsInfoData
import databinding.FragmentHistoricalStatementsBinding
import app.common.NavigationHelper
import app.common.NavigationHelper.openPdf as openDocument
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.screens.HistoricalTaxFormsFragmentArgs
import app.util.DateUtils
import viewmodels.FutureRecurringPaymentViewModel

class HistoricalStatementsFragment : Fragment(), StatementsAdapter.StatementSelectionListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Koin scopes this to the hosting activity, so other fragments using sharedViewModel get the
     * same instance.
     */
    val viewModel: FutureRecurringPaymentViewModel by sharedViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var binding: FragmentHistoricalStatementsBinding? = null
    /**
     * Built in onCreateView but registered in onViewCreated against viewLifecycleOwner, so the
     * dispatcher drops it when the view is destroyed.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    @JvmField
    var selectedAccountId: String? = null
    /**
     * Comes from the arguments and changes on each spinner pick; it is read only when handing
     * state back on exit.
     */
    private var spinnerPosition: Int? = null
    private val args: HistoricalTaxFormsFragmentArgs by navArgs()

    /** Where the chosen carried-over account was kept. */
    @JvmField
    var tpaId: String? = null
    @JvmField
    var emprId: String? = null
    @JvmField
    var participantId: String? = null
    @JvmField
    var flexAcctId: String? = null

    private val base
        get() = NavigationHelper.baseActivity(this)

    /**
     * The non-null assertions require a spinner selection to have already filled the account ID
     * and the four date fields. The start and end dates are sent formatted by get_mm_dd_yyyy,
     * while the plan-year values are passed as received.
     */
    override fun loadStatements(page: Int, pageSize: Int) {
        viewModel.loadStatementDocument(
            page,
            flexAccountId = selectedAccountId!!,
            startDate =startDate!!,
            endDate =endDate!!,
            planYearStartDt=planYearStart!!,
            planYearEndDt=planYearEnd!!,
            pageSize,

        )
    }

    /**
     * These stay null until the spinner's onItemSelected first runs.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var planYearStart: String? = null
    private var planYearEnd: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // handleOnBackPressed writes into the previous back-stack entry, so that screen can read
        // these keys from its savedStateHandle.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Retain the selected data (position and account ID) when going back
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SPINNER_POSITION",
                    spinnerPosition
                )
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SELECTED_ACC_FLEX_ACC_ID",
                    selectedAccountId
                )
                // Runs after both values are stored; after navigating, previousBackStackEntry
                // would point to a different entry.
                findNavController().navigateUp()
            }
        }

        val binding: FragmentHistoricalStatementsBinding = FragmentHistoricalStatementsBinding.inflate(
            inflater, container, false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressedCallback?.let {
            base.onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        val statementsList =   binding?.statementsList?.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }

        val spinner = binding?.accountsSpinner
        val adapter = StatementsAdapter()
        adapter.selectionListener = this
        statementsList?.setAdapter(adapter)
        val accountsList: ArrayList<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> = ArrayList()

        args.let {
            selectedAccountId = it.flexAccountId
            spinnerPosition = it.spinnerPosition

        }

        // With no account ID in the arguments, no accounts request is made and the spinner stays
        // empty.
        selectedAccountId?.let {
            viewModel.loadAccounts(it)
        }

        viewModel.fetchAccounts.observeEvent(viewLifecycleOwner, { accounts ->
            if (accounts != null) {
                // Each += builds a new, longer array, and the spinner adapter is rebuilt on every
                // pass. With two accounts the adapter is set twice, and only the second one holds
                // both ranges.
                var spinnerValues = Array(0) { "" }
                accountsList.clear()
                for (i in accounts.indices) {
                    spinnerValues += DateUtils.get_mm_dd_yyyy(DateUtils.parseDate(accounts[i].planYrStartDte)) + " - " + DateUtils.get_mm_dd_yyyy(DateUtils.parseDate(accounts[i].planYrEndDte))

                    spinner?.let { spinnerView ->
                        val spinnerAdapter = context?.let { spinnerContext ->
                            ArrayAdapter(spinnerContext, R.layout.spinner_row , spinnerValues)
                        }
                        spinnerView.adapter = spinnerAdapter

                        if (spinnerValues.isNotEmpty()) {
                            // The selection always resets to the first entry, not to
                            // spinnerPosition from the arguments.
                            spinnerView.setSelection(DEFAULT_POSITION)
                        }

                        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                                // The position indexes accounts directly, because spinnerValues
                                // was built from the same list in the same order.
                                selectedAccountId = accounts[position].flexAccountId

                                startDate= DateUtils.get_mm_dd_yyyy(DateUtils.parseDate(accounts[position].planYrStartDte))
                                endDate= DateUtils.get_mm_dd_yyyy(DateUtils.parseDate(accounts[position].planYrEndDte))
                                planYearStart=accounts[position].planYrStartDte
                                planYearEnd=accounts[position].planYrEndDte
                                spinnerPosition = position
                                // After the fields above are set, the pick is passed on to
                                // HistoricalStatementsSpinnerListener with the full account list
                                // and this fragment.
                                HistoricalStatementsSpinnerListener(accounts, this@HistoricalStatementsFragment)
                                    .onItemSelected(parent, view, position, id)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {}
                        }
                    }                 }
            }
        }, onStart = base::showSpinner,
            onFinish = base::hideSpinner,
            onError = { base.handleApiError(it, null) })


        // A null or empty list shows the no-statements text and hides the list. Otherwise the
        // adapter gets the new list and is fully redrawn.
        viewModel.fetchStatements.observeEvent(viewLifecycleOwner, { statements ->
            if (!statements.isNullOrEmpty()) {
                binding?.noStatementsText?.let(NavigationHelper::hide)
                statementsList?.let(NavigationHelper::show)
                adapter.statements = statements
                adapter.notifyDataSetChanged()
            } else {
                binding?.noStatementsText?.let(NavigationHelper::show)
                statementsList?.let(NavigationHelper::hide)
            }
        }, base::showSpinner, base::hideSpinner, { base.handleApiError(it, null) })

        viewModel.fetchStatementDocument.observeEvent(viewLifecycleOwner, {
            // The received value goes to openPdf, imported as openDocument, with a fixed title.
            openDocument("Historical Statements ", it, context)
        }, base::showSpinner, base::hideSpinner, { base.handleApiError(it, null) })
    }

    /**
     * Clearing the binding releases the old view hierarchy while the fragment itself stays on the
     * back stack.
     */
    override fun onDestroyView() {
        this.binding = null
        backPressedCallback = null
        super.onDestroyView()
    }
}
