/*
 * Lists tax forms for one account at a time, starting with the Account passed in the arguments and
 * switching whenever a flex account id arrives through the current back stack entry's saved state.
 * That id is matched against the accounts kept by the shared AccountFilterViewModel. Each switch
 * refreshes the reassociation icon and the historical flag, then asks TaxFormsViewModel for forms.
 * Its formsResult switches between the list and an empty message, and tapping a row downloads a
 * PDF that arrives through pdfResult and is opened.
 */
package com.caldavel.fismobile.fragment.taxforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.beneficiaries.viewmodel.AccountFilterViewModel
import adapter.TaxFormsAdapter
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import databinding.FragmentTaxFormsBinding
import app.common.NavigationHelper.openPdf as savePdf
import common.hide
import common.show
import ui.baseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.TaxFormsViewModel

class TaxFormsFragment : Fragment(), TaxFormsAdapter.OnItemClickListener {
    private var binding: FragmentTaxFormsBinding? = null

    /**
     * The arguments must hold a Parcelable Account under "ACCOUNT_KEY"; otherwise requireArguments
     * or the !! throws on first access.
     */
    private val accountArgument: Account by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    private val accountsViewModel: AccountFilterViewModel by sharedViewModel()
    private val taxFormsViewModel: TaxFormsViewModel by sharedViewModel()

    companion object{
        // Lives in the companion, so every instance of this fragment shares it; reading it before
        // onViewCreated first assigns it throws UninitializedPropertyAccessException.
        lateinit var selectedAccount: Account
    }
    var spinnerPosition: Int? = null

    private var accountsLoaded: Boolean? = false

    /**
     * The flex account id lookup searches only this copy, so an id that arrives before the
     * accounts load, or matches none of them, is ignored because firstOrNull returns null.
     */
    private val accountList = ArrayList<Account>()

    // true when the selected account has a reassociation account, so historical forms are listed
    private var isHistoricalList: Boolean? = false

    override fun onItemClick(position: Int) {
        // The position comes from the adapter and is paired with the current account's flex id;
        // the file comes back through pdfResult.
        taxFormsViewModel.downloadPdf(position, selectedAccount.flexAccountId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTaxFormsBinding.inflate(inflater, container, false)
        binding.viewModel = taxFormsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Kept nullable so onDestroyView can drop the view; every later use goes through ?. and
        // does nothing once it is null.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get position of the selected item in the spinner
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int>("SPINNER_POSITION")
            ?.observe(viewLifecycleOwner) { spinnerPosition = it }

        // Get flex_account_id (account list)
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("SELECTED_ACC_FLEX_ACC_ID")
            ?.observe(viewLifecycleOwner) { flexAccountId ->
                accountList.firstOrNull { it.flexAccountId == flexAccountId }?.let { account ->
                    selectedAccount = account
                    updateReassociationIcon(account)
                    // The chosen account's forms are listed (nothing loaded them).
                    taxFormsViewModel.getTaxForms(account.flexAccountId)
                }
            }

        val topUpsList = binding?.taxFormsList
        topUpsList?.layoutManager = LinearLayoutManager(activity)

        val adapter = TaxFormsAdapter()
        adapter.listener = this@TaxFormsFragment

        topUpsList?.adapter = adapter

        // This runs on every view creation, so a recreated view starts again from the argument
        // account.
        selectedAccount = accountArgument
        updateReassociationIcon(selectedAccount)
        // The page's account's forms are listed (nothing loaded them).
        taxFormsViewModel.getTaxForms(selectedAccount.flexAccountId)

        accountsViewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            accountList.clear()
            // The contents are replaced rather than appended, and a null list becomes an empty
            // one.
            accountList.addAll(accounts.orEmpty())
        })

        // The four lambdas are passed in order: data, loading start, loading end and error.
        taxFormsViewModel.formsResult.observe(viewLifecycleOwner,
            {
                // A null list and an empty list both show the empty message.
                if (!it.isNullOrEmpty()) {
                    binding?.emptyText?.hide()
                    topUpsList?.show()
                    adapter.items = it
                    adapter.notifyDataSetChanged()
                } else {
                    binding?.emptyText?.show()
                    topUpsList?.hide()
                    // The wording depends on the last updateReassociationIcon call; for example,
                    // an account with a non-empty reassociationAcct gets the historical message.
                    binding?.emptyText?.text = if (isHistoricalList == true)
                        context?.getString(R.string.your_historical_tax_forms_list_is_empty)
                    else context?.getString(R.string.your_tax_forms_list_is_empty)
                }
            },
            baseFragment::showSpinner,
            baseFragment::hideSpinner,
            { baseFragment.handleError(it) }
        )

        taxFormsViewModel.pdfResult.observe(viewLifecycleOwner,
            {
                savePdf("Tax Form ", it, context)
            },
            baseFragment::showSpinner,
            baseFragment::hideSpinner,
            { baseFragment.handleError(it) }
        )

        // Both listeners read selectedAccount when clicked, so they use the account that is
        // current at that moment.
        binding?.accountButton?.setOnClickListener { showSelectAccountFishBowl(selectedAccount,TaxFormsLastPostion) }
        binding?.reassociationIcon?.setOnClickListener { navigateOnReassociation(selectedAccount) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun updateReassociationIcon(account: Account) {
        // A null reassociationAcct makes the safe call yield null, which is not true, so the icon
        // is hidden and the list is treated as non-historical.
        if (account.reassociationAcct?.isNotEmpty() == true) {
            binding?.reassociationIcon?.show()
            isHistoricalList = true
        } else {
            binding?.reassociationIcon?.hide()
            isHistoricalList = false
        }
    }
}
