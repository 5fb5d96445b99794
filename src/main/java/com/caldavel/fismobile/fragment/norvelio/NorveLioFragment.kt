/*
 * Shows a repayment screen whose layout is bound to NorveLioViewModel, with a list of account
 * activity grouped under date headers, a warning that disables the submit button when the
 * profile's bank details need attention, and text on avoiding overpayment. onViewCreated sets up
 * the list and click handlers, registers observers on three view models, and then starts the
 * activity and text loads. The binding lives only between onCreateView and onDestroyView, so every
 * use of it goes through safe calls.
 */
package com.caldavel.fismobile.fragment.norvelio

import app.accountactivity.AccountActivityAdapter
import activitylist.AccountActivityDiffCallback
import activitylist.AccountActivityRow
import app.accountactivity4.AllActivityViewModel
import analytics.AnalyticsEvents
import analytics.ClaimAnalyticsData
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ViewClickDispatcher
import app.common.logError
import app.datepicker.FragmentClickListener
import app.util.DateUtils
import com.caldavel.fismobile.R
import features.FeatureFlag
import databinding.FragmentOnlineRepaymentBinding
import app.profile.DependentsViewModel
import details.AccountActivityDetailsArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.isDirectDepositEligible
import app.norvelio.NorveLioViewModel
import app.common.ItemSpacingDecoration
import ui.app
import ui.applyText
import ui.baseFragment
import ui.navigateTo
import ui.scrollToTop
import ui.visible

class NorveLioFragment : Fragment() {

	private var binding: FragmentOnlineRepaymentBinding? = null
	/**
	 * Scoped to the back stack entry of online_repayment_graph, so the destinations in that graph
	 * share one instance; getBackStackEntry throws if that graph is not on the back stack when
	 * this is first read.
	 */
	private val accountActivityViewModel by viewModel<AllActivityViewModel>(
		ownerProducer = { findNavController().getBackStackEntry(R.id.online_repayment_graph) }
	)

	/**
	 * Koin's sharedViewModel scopes this and the profile view model to the host activity.
	 */
	private val norveLioViewModel: NorveLioViewModel by sharedViewModel()
	private val profileViewModel: DependentsViewModel by sharedViewModel()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate<FragmentOnlineRepaymentBinding>(
			inflater,
			R.layout.fragment_online_repayment,
			container,
			false
		).apply {
			viewModel = norveLioViewModel
		}

		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding?.transactionsList?.apply {
			// getDimension gives pixels as a float, and toInt truncates them.
			val verticalMargin = resources.getDimension(R.dimen.margin).toInt()
			val sideMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
			addItemDecoration(ItemSpacingDecoration(verticalMargin, sideMargin, 0, sideMargin))
			adapter = AccountActivityAdapter(requireContext()).apply {
				// Records the selected claim for analytics, then opens the details graph with the
				// item packed into its arguments bundle.
				onItemClick = { item ->
					app.analytics.track(
						AnalyticsEvents.CLAIM_SELECTED,
						ClaimAnalyticsData(item.claimId, item.amounts.total, item.statusDescription)
					)
					navigateTo(R.id.account_activity_details_graph, AccountActivityDetailsArgs(item).toBundle())
				}
			}
			layoutManager = LinearLayoutManager(context)
		}
		// The layout must give errorBackground a GradientDrawable background, or this cast throws
		// ClassCastException.
		binding?.errorBackground?.let {
			(it.background as GradientDrawable).setColor(ContextCompat.getColor(view.context, R.color.error_red))
		}

		binding?.submitButton?.setOnClickListener(FragmentClickListener(this, 22))


		// Opens the profile, where the user can deal with the warning.
		binding?.warningLayout?.setOnClickListener(ViewClickDispatcher(24, this))


		// A null user is ignored. A blank bank account number shows the bank warning whatever the
		// flag says. A filled number, such as "1234", shows the validation warning only when the
		// direct deposit flag is on, the user is eligible and the account is not validated. Either
		// warning also disables submit.
		profileViewModel.userResult.observe(
			viewLifecycleOwner,
			onSuccess = {
				it ?: return@observe

				val shouldCheckDirectDeposit = profileViewModel.features.isEnabled(FeatureFlag.UpdateDirectDepositInfo) && isDirectDepositEligible(it) && !it.isBankAccountValidated

				if (it.bankAccountNumber.isBlank() || shouldCheckDirectDeposit) {
					if (it.bankAccountNumber.isBlank()) {
						binding?.warningText?.text = getString(R.string.online_repayment_bank_warning)
					} else {
						binding?.warningText?.text = getString(R.string.online_repayment_valid_warning)
					}
					binding?.warningLayout?.visible()
					binding?.submitButton?.isEnabled = false
				}
			},
			onError = {

				baseFragment.handleApiError(it, null)
				logError("Error during loading profile: $it")

			}
		)

		norveLioViewModel.avoidOverpaymentText.observe(
			viewLifecycleOwner,
			onSuccess = {
				binding?.avoidOverpaymentText?.applyText(it)
			},
			onError = {

				logError("Error loading avoid overpayment text: $it")

			}
		)


		// On success, a null list is treated as empty and clears every row.
		accountActivityViewModel.activityItems.observe(
			viewLifecycleOwner,
			onSuccess = { transactions ->
				binding?.transactionsList?.let { recyclerView ->
					val adapter = recyclerView.adapter as? AccountActivityAdapter
					adapter?.apply {
						// A snapshot of the current rows, taken before rows is replaced, so the
						// diff compares the old contents with the new.
						val oldRows = rows.toList()
						// groupBy keeps the order in which each date first appears, and items
						// without a start date share one group whose header has a null date. For
						// example, two items on date A and one on date B give five rows: header A,
						// two items, header B, one item.
						items = transactions ?: emptyList()
						// Rebuild rows: a date header followed by that day's transactions
						rows = (transactions ?: emptyList())
							.groupBy { item ->
								// Group by formatted date
								item.serviceStartDate?.let { startDate ->
									DateUtils.formatDate(startDate)
								}
							}
							.flatMap { (date, group) ->
								listOf(
									// Date header row
									AccountActivityRow(
										date = date,
										dateStyle = R.style.Text_AccountActivitySection
									)
								) + group.map {
									// Transactions under the header
									AccountActivityRow(account = it)
								}
							}
							.toList()

						// Update adapter
						DiffUtil.calculateDiff(AccountActivityDiffCallback(oldRows, rows)).dispatchUpdatesTo(this)
					}

					recyclerView.visible()

				}
			},
			// The load's start and end: the spinner (the refresh and retry it was given are no
			// members of the host activity).
			onStart = {
				baseFragment.showSpinner()
				binding?.transactionsList?.scrollToTop()
			},
			onFinish = {
				baseFragment.hideSpinner()
			},
			onError = {
				baseFragment.handleApiError(it, null)
				logError("Error loading transactions: $it")

			}
		)
		// Runs after the observers above are registered.
		accountActivityViewModel.load(true)

		norveLioViewModel.loadAvoidOverpaymentText()
	}

	/**
	 * Drops the view references once the view is destroyed; the fragment itself may outlive its
	 * view.
	 */
	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	val viewModel: NorveLioViewModel get() = norveLioViewModel
}
