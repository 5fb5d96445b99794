/*
 * Builds the signed-in home screen: a greeting, logout behind a confirmation, a horizontal pager
 * of accounts that snaps one page at a time, an opportunities card and a floating menu of tools.
 * onViewCreated registers observers on the HomeViewModel's accounts, loading and error and
 * collects the shared NavigationController's summary, then starts both loads. The menu flags live
 * in the companion object, so every instance shares them and they outlive the view. The spinner
 * flag pairs each spinner show with one hide, even when the view is destroyed during a load.
 */
package com.caldavel.fismobile.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accountmenu.AccountArgs
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.common.NavigationHelper
import app.config.chain.DialogUtils
import app.home.HomeViewModel
import com.caldavel.fismobile.R
import app.camera.pipeline.UiObserver
import app.screens.AccountsAdapter
import app.screens.FragmentTouchListener
import com.caldavel.fismobile.repository.model.opportunity.OpportunitySummary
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

    /**
     * Being static, these flags keep their values when the fragment or its view is recreated;
     * onViewCreated resets only fabOpen.
     */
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

    /**
     * Obtained through sharedViewModel, so the instance is scoped to the activity and not to this
     * fragment.
     */
    private val navigationController: NavigationController by sharedViewModel()

    /**
     * Records whether this fragment has asked the activity to show its spinner, so every show is
     * matched by exactly one hide.
     */
    private var spinnerShown = false

    /**
     * Created with the fragment rather than with the view, so it survives view recreation;
     * onDestroyView detaches it from the pager.
     */
    private val accountsAdapter = AccountsAdapter { account ->
        NavigationHelper.navigate(this, R.id.account_menu_fragment, AccountArgs(account).toBundle())
    }

    /** The opportunities summary, as the repayment alert's observer takes it. */
    private val summary = MutableLiveData<OpportunitySummary?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // With no user name the greeting text is set to null and stays empty.
        binding.toolbar.greeting.text = viewModel.userName()?.let { getString(R.string.home_greeting, it) }
        // Any answer of the confirmation logs out (HomeFragmentLambda ignores which).
        binding.toolbar.logoutButton.setOnClickListener {
            val logout = HomeFragmentLambda(this)
            DialogUtils.showConfirmDialog(this, getString(R.string.home_logout_confirm)) { logout.invoke(it) }
        }
        binding.accountsSection.pager.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(binding.accountsSection.pager)
        binding.accountsSection.pager.adapter = accountsAdapter
        binding.opportunities.opportunitiesCard.setOnClickListener {
            NavigationHelper.navigate(this, R.id.opportunitiesFragment)
        }
        // A new view always starts with the menu closed, whatever the static flag held before.
        fabOpen = false
        binding.fab.setOnClickListener { toggleFabMenu() }
        binding.fabOverlay.setOnTouchListener(FragmentTouchListener(this, 1))
        binding.fabFindCare.setOnClickListener { NavigationHelper.navigate(this, R.id.find_care_graph) }
        binding.fabMedicineCabinet.setOnClickListener { NavigationHelper.navigate(this, R.id.medicine_cabinet_graph) }

        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            accountsAdapter.accounts = accounts
            accountsAdapter.notifyDataSetChanged()
            this.binding?.accountsSection?.noAccounts?.visibility = if (accounts.isEmpty()) View.VISIBLE else View.GONE
            // The menu button's visibility changes only while canRevealFabs is true; otherwise it
            // keeps its current state.
            if (canRevealFabs) {
                this.binding?.fab?.visibility = if (fabVisible) View.VISIBLE else View.GONE
            }
        }
        // The summary LiveData is filled by the collector below, so this observer sees each
        // summary that the collector receives.
        summary.observe(viewLifecycleOwner, UiObserver(3, this))
        // launchWhenStarted suspends the collection while the view is stopped and resumes it when
        // the view starts again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            navigationController.summary.collect { summary ->
                this@HomeFragment.summary.value = summary
                val opportunities = this@HomeFragment.binding?.opportunities ?: return@collect
                // A null summary hides the card and stops there; the count and score are filled in
                // only for a real summary.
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
        // The retry given to the error handler reloads the home data.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            NavigationHelper.baseActivity(this).handleError(error) { viewModel.load() }
        }
        // Both loads start on every view creation, after all observers are in place.
        viewModel.load()
        navigationController.load()
    }

    /** Opens the tools menu, or closes it when open. */
    fun toggleFabMenu() {
        fabOpen = !fabOpen
        binding?.fabMenu?.visibility = if (fabOpen) View.VISIBLE else View.GONE
        binding?.fabOverlay?.visibility = if (fabOpen) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // A load still running when the screen is left must not keep the spinner up.
        if (spinnerShown) {
            spinnerShown = false
            NavigationHelper.baseActivity(this).hideSpinner()
        }
        // Detaching the adapter lets the pager's views be released while the fragment keeps the
        // adapter.
        binding?.accountsSection?.pager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Activity-scoped through sharedViewModel, like the NavigationController.
     */
    private val norveLioViewModel: NorveLioViewModel by sharedViewModel()

    /** The repayment balance alert of the signed-in user, once loaded; none while the program is off. */
    fun getBalanceAlertLiveData(): LiveData<BalanceAlert?> = MutableLiveData<BalanceAlert?>().also { alert ->
        val user = get<AppRepository>().userInfo ?: return@also
        // Each call returns a new LiveData. With no user info it never receives a value, and any
        // failure of the load becomes null. The coroutine runs in the fragment's lifecycle scope,
        // not in the view's.
        lifecycleScope.launch {
            alert.value = runCatching { LoadBalanceAlertCoroutine(norveLioViewModel, user)() }.getOrNull()
        }
    }
}
