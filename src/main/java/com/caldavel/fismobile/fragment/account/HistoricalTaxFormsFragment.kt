/*
 * Shows historical tax forms for one flexible account. It reads the account id and a spinner
 * position from navigation arguments, asks the shared TaxFormsViewModel for reassociated accounts,
 * and fills a plan-year spinner from the result. Tapping a form in the list calls onFormSelected,
 * which sends the stored account, plan dates, form type and year back to the view model. Three
 * LiveData observers drive the spinner, the form list or its empty message, and PDF opening; each
 * shows and hides the activity's loading spinner and passes errors to handleApiError. On back, the
 * spinner position and account id are written to the previous back stack entry before popping.
 */
package com.caldavel.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.ReAssociatedAccountsAdapter
import app.screens.HistoricalTaxFormsFragmentArgs
import app.common.NavigationHelper

import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.model.ReAssociatedAccountsInfoData

import databinding.FragmentHistoricalTaxFormsBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.util.DateUtils

import viewmodel.TaxFormsViewModel

class HistoricalTaxFormsFragment : Fragment(), ReAssociatedAccountsAdapter.OnFormSelectedListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through safe
     * calls.
     */
    var binding: FragmentHistoricalTaxFormsBinding? = null
    var backPressedCallback: OnBackPressedCallback? = null
    @JvmField
    var accountId: String? = null
    /**
     * Taken from the navigation arguments and returned to the previous screen when back is
     * pressed.
     */
    var spinnerPosition: Int? = null
    val taxFormsViewModel: TaxFormsViewModel by sharedViewModel()

    /**
     * Resolves the arguments on the first access to value and throws IllegalStateException if the
     * fragment has no arguments.
     */
    val viewModelDelegate: NavArgsLazy<HistoricalTaxFormsFragmentArgs>
    /**
     * These four values are non-null-asserted in onFormSelected, so a null in any of them throws
     * NullPointerException there.
     */
    var planStartDate: String? = null
    var planEndDate: String? = null
    var formType: String? = null
    var formYear: String? = null

    /** Where the chosen carried-over account was kept. */
    @JvmField
    var tpaId: String? = null
    @JvmField
    var emprId: String? = null
    @JvmField
    var participantId: String? = null
    @JvmField
    var flexAcctId: String? = null

    /**
     * If the adapter has no form at this position, formType and formYear keep their earlier
     * values, and the same position index is still passed on.
     */
    override fun onFormSelected(position: Int){
        // The tapped form gives its type and year.
        (binding?.rvHistoricalDocs?.adapter as? ReAssociatedAccountsAdapter)?.forms?.getOrNull(position)?.let {
            formType = it.formType
            formYear = it.formYear
        }
        // Any missing value fails here, for example when the arguments carried no account id.
        taxFormsViewModel.getSpinnerOptions(position, accountId!!, planStartDate!!, planEndDate!!, formType!!, formYear!!)
    }

    init {

        viewModelDelegate = NavArgsLazy(
            HistoricalTaxFormsFragmentArgs::class,
        ) {
            arguments
                ?: throw IllegalStateException("Fragment $this has null arguments")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is created enabled; onViewCreated registers it against the view lifecycle,
        // so it is removed when the view is destroyed.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val spPos = NO_SELECTION
                // Hand the current selection back to the previous screen before leaving
                findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                    set(
                        "SPINNER_POSITION",
                        spinnerPosition
                    )
                }
                findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                    set(
                        "SELECTED_ACC_FLEX_ACC_ID",
                        accountId
                    )
                }
                // Popping comes last so that both saved values are already in the previous entry's
                // SavedStateHandle when that screen resumes.
                findNavController().popBackStack()
            }
        }

        val inflatedBinding: FragmentHistoricalTaxFormsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_historical_tax_forms,
            container,
            false
        )

        // With the view lifecycle owner set, layout expressions bound to the view model follow the
        // view's lifecycle rather than the fragment's.
        inflatedBinding.vm = taxFormsViewModel
        inflatedBinding.lifecycleOwner = viewLifecycleOwner
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressedCallback?.let {
            NavigationHelper.getBaseActivity(this)
                .onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        val historicalDocRecyclerView = binding?.rvHistoricalDocs
        historicalDocRecyclerView?.layoutManager = LinearLayoutManager(activity)
        val historicalDocSpinner = binding?.spinnerReassociatedAccounts
        val reassociatedAccountsAdapter = ReAssociatedAccountsAdapter()
        reassociatedAccountsAdapter.listener = this
        historicalDocRecyclerView?.adapter = reassociatedAccountsAdapter
        val reassociatedAccounts = ArrayList<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>()

        // Read on every view creation; if the id is null, the accounts request is skipped and the
        // spinner stays empty.
        accountId = viewModelDelegate.value.flexAccountId
        spinnerPosition = viewModelDelegate.value.spinnerPosition
        accountId?.let{
            taxFormsViewModel.getHistoricalFormsReAssociatedAccounts(it)
        }

        // Fills the spinner with one "start - end" plan year entry per account
        taxFormsViewModel.reAssociatedAccountsDocInfoLiveData.observe(
            viewLifecycleOwner,
            { list ->
                if (list != null) {
                    // Rebuilt from empty on each emission, so earlier plan years never carry over.
                    var planYears = arrayOf<String>()
                    reassociatedAccounts.clear()
                    for (i in 0 until list.size) {
                        // Each account adds one entry made of its parsed and re-formatted start
                        // and end dates joined by " - ", so a list of three accounts yields three
                        // entries.
                        planYears = planYears + (DateUtils.formatDate(DateUtils.parseDate(list[i].planYrStartDte)) +
                                " - " + DateUtils.formatDate(DateUtils.parseDate(list[i].planYrEndDte)))
                        // The adapter, selection and listener are set again on every loop pass;
                        // after the loop the spinner holds all entries with the first one
                        // selected.
                        historicalDocSpinner?.let { spinner ->
                            spinner.adapter = context?.let { ArrayAdapter(it, R.layout.spinner_row, planYears) }
                            if (planYears.isNotEmpty()) {
                                spinner.setSelection(0)
                            }
                            // The listener receives the whole account list and this fragment.
                            spinner.onItemSelectedListener = HistoricalTaxFormsSpinnerListener(list, this)
                        }
                    }
                }
            },
            NavigationHelper.getBaseActivity(this)::showSpinner,
            NavigationHelper.getBaseActivity(this)::hideSpinner,
            { NavigationHelper.getBaseActivity(this).handleApiError(it, null)}
        )

        taxFormsViewModel.historicalFromSpinnerDataLiveData.observe(
            viewLifecycleOwner,
            {
                // A null or empty result hides the list and shows the no-documents message; any
                // other result reverses this and loads the forms.
                if (it.isNullOrEmpty()){
                    historicalDocRecyclerView?.let { recyclerView -> NavigationHelper.gone(recyclerView) }
                    binding?.noDocMessage?.let { message -> NavigationHelper.visible(message) }
                } else{
                    binding?.noDocMessage?.let { message -> NavigationHelper.gone(message) }
                    historicalDocRecyclerView?.let { recyclerView -> NavigationHelper.visible(recyclerView) }
                    reassociatedAccountsAdapter.updateData((it))
                }
            },
            NavigationHelper.getBaseActivity(this)::showSpinner,
            NavigationHelper.getBaseActivity(this)::hideSpinner,
            { NavigationHelper.getBaseActivity(this).handleApiError(it, null)}

        )

        taxFormsViewModel.historicalFromPDFDataLiveData.observe(
            viewLifecycleOwner,
            { pdfResponse ->
                NavigationHelper.openPdf("Historical Tax Form ", pdfResponse, context)

            },
            NavigationHelper.getBaseActivity(this)::showSpinner,
            NavigationHelper.getBaseActivity(this)::hideSpinner,
            { NavigationHelper.getBaseActivity(this).handleApiError(it, null)}
        )

    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding destroyed views.
        binding = null

        backPressedCallback = null
        super.onDestroyView()
    }

    companion object{
        /**
         * Back navigation sends spinnerPosition to the previous screen, not this value.
         */
        const val NO_SELECTION = 0
    }
}
