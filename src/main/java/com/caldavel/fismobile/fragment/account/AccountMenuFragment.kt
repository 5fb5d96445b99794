/*
 * Builds a paged menu of actions for one account, chosen from the account's flags and the profile
 * user's reimbursement settings, and shows it in a ViewPager2 with swiping turned off. The full
 * ordered list is built once, and a filtered copy of it drives the adapter, the title lookup and
 * the page callback, so all three index the same positions. Selecting the BACK page leaves the
 * screen instead of showing content, and every other page logs a screen-view event and updates the
 * title. The binding exists only from onCreateView to onDestroyView, which also detaches the page
 * callback.
 */
package com.caldavel.fismobile.fragment.account

import accountmenu.AccountArgs
import app.screens.AccountPagerAdapter
import analytics.AnalyticsEvents
import analytics.IntOption
import analytics.MessageEvent
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel
import app.common.NavigationHelper
import app.common.NavigationHelper.popBackStack
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.InvestSolutionState
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import databinding.FragmentAccountMenuBinding
import app.profile.DependentsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.getViewBitmap

class AccountMenuFragment : Fragment() {

    /**
     * Null outside the view lifecycle, so every access goes through a safe call.
     */
    var binding: FragmentAccountMenuBinding? = null
    private val menuViewModel by sharedViewModel<ViewBeneficiariesViewModel>()
    val accountArgsViewModel by navArgs<AccountArgs>()
    private val profileViewModel by sharedViewModel<DependentsViewModel>()

    /**
     * Order here is page order. For example, an HSA account with investments in the DEVENIR state
     * and no other flags yields DETAILS, CONTRIBUTIONS, INVESTMENTS, TRANSACTIONS, TAX_FORM,
     * HSA_STATEMENTS, BACK. The lazy value is unsynchronized and is first read in onViewCreated
     * before loadProfile runs, so it uses whatever profileUser holds at that moment.
     */
    val menuActions by lazy(LazyThreadSafetyMode.NONE) {
        val account = accountArgsViewModel.account
        val user = profileViewModel.profileUser
        mutableListOf<AccountAction>().apply {
            add(AccountAction.DETAILS)
            if (account.isHSA) {
                add(AccountAction.CONTRIBUTIONS)
                if (account.isInvestmentAvailable) {
                    // Any other investment state adds no investment entry.
                    when(account.investmentSolutionState) {
                        InvestSolutionState.DEVENIR -> add(AccountAction.INVESTMENTS)
                        InvestSolutionState.DRIVE -> add(AccountAction.INVESTMENTS_WEB_PORTAL)
                        else -> {}
                    }
                }
            }
            add(AccountAction.TRANSACTIONS)
            // Added only when card is an offered method but not the selected one. The visible list
            // drops this entry again.
            if (ReimbursementMethod.CARD in user.reimbursementMethodList &&
                user.reimbursementMethod != ReimbursementMethod.CARD) {
                add(AccountAction.CONNECTED_CASH)
            }
            if (account.isAutoPayEnabled || account.isAutoReimbursementEnabled) {
                add(AccountAction.PREFERENCES)
            }
            if (account.highYieldEligibility || account.highYieldOptIn) {
                add(AccountAction.HIGH_YIELD)
            }
            if (account.isHSAAdvanceEligible) {
                add(AccountAction.HSA_ADVANCE)
            }
            if (account.isHSA || account.isVEBA) {
                // Both plan dates must be non-null for beneficiaries to show; their values are not
                // otherwise used.
                account.planStartDate?.let { startDate ->
                    account.planEndDate?.let { endDate ->
                        add(AccountAction.VIEW_BENEFICIARIES)
                    }
                }
            }
            if (account.isHSA) {
                add(AccountAction.TAX_FORM)
                add(AccountAction.HSA_STATEMENTS)
            }
            add(AccountAction.BACK)
        }
    }

    /**
     * A copy without the connected-cash and web-portal entries. The remaining order, and so each
     * page index, matches menuActions.
     */
    private val visibleMenuActions by lazy(LazyThreadSafetyMode.NONE) {
        menuActions.toMutableList().apply {
            remove(AccountAction.CONNECTED_CASH)
            remove(AccountAction.INVESTMENTS_WEB_PORTAL)
        }.toList()
    }

    private val pageChangeListener = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The BACK page leaves the menu instead of showing content
            if (position == getVisibleActions().indexOf(AccountAction.BACK) &&
                NavigationHelper.isInBackStack(this@AccountMenuFragment, R.id.accounts_fragment)) {
                popBackStack(R.id.accounts_fragment, this@AccountMenuFragment, false)
            } else if (position == getVisibleActions().indexOf(AccountAction.BACK)) {
                NavigationHelper.navigateTo(this@AccountMenuFragment, R.id.accounts_graph, null) {
                    it.setPopUpTo(R.id.home_fragment, false, false)
                }
            } else {
                val context = this@AccountMenuFragment
                val action = context.getVisibleActions()[position]
                // Actions mapped to null, such as TRANSACTIONS or VIEW_BENEFICIARIES, log no
                // event. PREFERENCES logs the same option as HSA_ADVANCE.
                when (action) {
                    AccountAction.DETAILS -> IntOption.ACCOUNT_DETAILS
                    AccountAction.TAX_FORM -> IntOption.ACCOUNT_TAX_FORM
                    AccountAction.HSA_STATEMENTS -> IntOption.ACCOUNT_HSA_STATEMENTS
                    AccountAction.CONTRIBUTIONS -> IntOption.ACCOUNT_CONTRIBUTIONS
                    AccountAction.INVESTMENTS, AccountAction.INVESTMENTS_WEB_PORTAL -> IntOption.ACCOUNT_INVESTMENTS
                    AccountAction.HSA_ADVANCE, AccountAction.PREFERENCES -> IntOption.ACCOUNT_HSA_ADVANCE
                    else -> null
                }?.let {
                    NavigationHelper.mainActivity(this@AccountMenuFragment).analytics
                        .logEvent(AnalyticsEvents.SCREEN_VIEW, MessageEvent(it.name))
                }
                binding?.textViewTitle?.text = getString(action.resId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountMenuBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detach the callback while the binding still exists, since the listener outlives the
        // view.
        binding?.accountMenuPager?.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actions = getVisibleActions()
        // This is -1 when the requested action is not in the visible list, for example
        // CONNECTED_CASH.
        val index = actions.indexOf(accountArgsViewModel.accountAction)
        binding?.accountMenuPager?.apply {
            adapter = AccountPagerAdapter(childFragmentManager, lifecycle, accountArgsViewModel.account, getVisibleActions())
            isUserInputEnabled = false
            // Keeps up to ten pages on each side alive, so switching pages does not recreate their
            // fragments.
            offscreenPageLimit = 10
            // The jump happens before the callback is registered, so it fires no analytics event,
            // and the title is set by hand just below.
            setCurrentItem(index, false)
            registerOnPageChangeCallback(pageChangeListener)
            // getOrNull guards against a current item that has no matching action.
            actions.getOrNull(currentItem)?.run {
                binding?.textViewTitle?.text = getString(resId)
            }
        }
        binding?.accountTitle?.text = accountArgsViewModel.account.displayHeader
        // The beneficiary page is recognised by its title text, which decides whether the account
        // header is shown.
        if (binding?.textViewTitle?.text == context?.getString(R.string.accounts_view_beneficiary)) {
            hideBeneficiaryViews()
        } else {
            showBeneficiaryViews()
        }
        profileViewModel.loadProfile()

        binding?.apply {
            // Toggles the expanded menu based on its current visibility.
            backBtn.setOnClickListener {
                showExpandedMenu(expandedMenuContanier.visibility != View.VISIBLE)
            }
        }

        // Bound to the view lifecycle owner, so updates stop after onDestroyView.
        menuViewModel.beneficiaryViewVisible.observe(viewLifecycleOwner, Observer<Boolean> { visible ->
            if (visible) {
                hideBeneficiaryViews()
            } else {
                showBeneficiaryViews()
            }
        })

    }

    /**
     * Hides only the account title; the back button stays as it is.
     */
    fun hideBeneficiaryViews() {
        binding?.accountTitle?.visibility = View.GONE
    }

    fun showExpandedMenu(show: Boolean) {
        binding?.apply {
            expandedMenuContanier.run {
                if (show) {
                    // Uses a bitmap snapshot of the pager, sized to its current width and height,
                    // as the menu's background. It is taken only when opening.
                    background = BitmapDrawable(
                        this@AccountMenuFragment.resources,
                        getViewBitmap(
                            requireContext(),
                            Rect(0, 0, accountMenuPager.width, accountMenuPager.height),
                            accountMenuPager
                        )
                    )
                }
                visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Restores both the title and the back button.
     */
    fun showBeneficiaryViews() {
        binding?.accountTitle?.visibility = View.VISIBLE
        binding?.backBtn?.visibility = View.VISIBLE
    }

    fun getVisibleActions() = visibleMenuActions

    companion object {
        const val defaultPosition = 0
    }
}
