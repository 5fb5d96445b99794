package com.caldavel.fismobile.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.NavigationHelper
import app.config.chain.DialogUtils
import app.home.HomeViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.account.Account
import databinding.FragmentHomeAccountBinding
import databinding.FragmentHomeBinding
import navigation.NavigationController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.norvelio.LoadBalanceAlertCoroutine
import app.norvelio.NorveLioViewModel
import com.caldavel.fismobile.repository.model.repayment.BalanceAlert
import org.koin.android.ext.android.get
import repository.AppRepository

/**
 * The start screen of the signed-in app: a greeting, the opportunities summary, the participant's
 * accounts one page each, and a menu of the care and savings tools.
 */
class HomeFragment : Fragment() {

    companion object {
        /** Whether the tools menu is open. */
        @JvmField
        var fabOpen = false

        /** Whether the menu button may be shown again once the accounts are loaded. */
        @JvmField
        var canRevealFabs = true

        /** Whether the menu button is shown. */
        @JvmField
        var fabVisible = true
    }

    var binding: FragmentHomeBinding? = null

    val viewModel: HomeViewModel by viewModel()

    private val navigationController: NavigationController by sharedViewModel()

    private var spinnerShown = false

    private val accountsAdapter = AccountsAdapter { account ->
        NavigationHelper.navigate(this, R.id.account_menu_fragment, bundleOf("account" to account))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.greeting.text = viewModel.userName()?.let { getString(R.string.home_greeting, it) }
        // Any answer of the confirmation logs out (HomeFragmentLambda ignores which).
        binding.toolbar.logoutButton.setOnClickListener {
            val logout = HomeFragmentLambda(this)
            DialogUtils.showConfirmDialog(this, getString(R.string.home_logout_confirm)) { logout.invoke(it) }
        }
        binding.accountsSection.pager.adapter = accountsAdapter
        binding.opportunities.opportunitiesCard.setOnClickListener {
            NavigationHelper.navigate(this, R.id.opportunitiesFragment)
        }
        fabOpen = false
        binding.fab.setOnClickListener { toggleFabMenu() }
        binding.fabFindCare.setOnClickListener { NavigationHelper.navigate(this, R.id.find_care_graph) }
        binding.fabMedicineCabinet.setOnClickListener { NavigationHelper.navigate(this, R.id.medicine_cabinet_graph) }

        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            accountsAdapter.submit(accounts)
            this.binding?.accountsSection?.noAccounts?.visibility = if (accounts.isEmpty()) View.VISIBLE else View.GONE
            if (canRevealFabs) {
                this.binding?.fab?.visibility = if (fabVisible) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launchWhenStarted {
            navigationController.summary.collect { summary ->
                val opportunities = this@HomeFragment.binding?.opportunities ?: return@collect
                opportunities.root.visibility = if (summary != null) View.VISIBLE else View.GONE
                summary ?: return@collect
                opportunities.opportunitiesCount.text = getString(R.string.home_opportunities_count, summary.count)
                opportunities.opportunitiesScore.text = getString(R.string.opportunities_info_two, summary.score)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading != spinnerShown) {
                spinnerShown = loading
                val activity = NavigationHelper.baseActivity(this)
                if (loading) activity.showSpinner() else activity.hideSpinner()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            NavigationHelper.baseActivity(this).handleError(error) { viewModel.load() }
        }
        viewModel.load()
        navigationController.load()
    }

    /** Opens the tools menu, or closes it when open. */
    fun toggleFabMenu() {
        fabOpen = !fabOpen
        binding?.fabMenu?.visibility = if (fabOpen) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // A load still running when the screen is left must not keep the spinner up.
        if (spinnerShown) {
            spinnerShown = false
            NavigationHelper.baseActivity(this).hideSpinner()
        }
        binding?.accountsSection?.pager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /** One page per account, showing its name and balance; a tap opens the account. */
    class AccountsAdapter(private val onClick: (Account) -> Unit) : RecyclerView.Adapter<AccountsAdapter.ViewHolder>() {

        private var accounts: List<Account> = emptyList()

        fun submit(accounts: List<Account>) {
            this.accounts = accounts
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = accounts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(FragmentHomeAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val account = accounts[position]
            holder.binding.setAccount(account)
            holder.binding.executePendingBindings()
            holder.binding.accountCard.setOnClickListener { onClick(account) }
        }

        class ViewHolder(val binding: FragmentHomeAccountBinding) : RecyclerView.ViewHolder(binding.root)
    }

    // dispatcher pass g5 profile
    private val norveLioViewModel: NorveLioViewModel by sharedViewModel()

    /** The repayment balance alert of the signed-in user, once loaded; none while the program is off. */
    fun getBalanceAlertLiveData(): LiveData<BalanceAlert?> = MutableLiveData<BalanceAlert?>().also { alert ->
        val user = get<AppRepository>().userInfo ?: return@also
        lifecycleScope.launch {
            alert.value = runCatching { LoadBalanceAlertCoroutine(norveLioViewModel, user)() }.getOrNull()
        }
    }
}
