/*
 * Shows the details of one account-activity item taken from the navigation arguments. It fills a
 * data-bound layout, builds a horizontal action menu from the item's flags and from feature and
 * claim settings, adds detail sections as views built at runtime, and lists receipts in a
 * horizontal list. Two result launchers pick a receipt, one returning a Uri and one an intent.
 * Either path passes the Uri to the receipt view model's upload, whose result is observed in
 * onViewCreated. The binding exists only between onCreateView and onDestroyView, so every later
 * access goes through a null-safe call.
 */
package com.caldavel.fismobile.fragment.accountactivity

import details.AccountActivityDetailsArgs as AccountActivityViewModel
import accountactivity.ActionSelectedListener
import app.accountactivity2.ActivityAction
import accountactivity.ReceiptSelectedCallback

import adapters.ReceiptsAdapter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.click.PickImageContract
import app.click.PickUriContract

import app.beneficiaries.viewmodel.AccountFilterViewModel

import app.claim.BillingViewModel

import com.google.gson.internal.displayError
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.caldavel.fismobile.repository.model.accountactivity.ListDetails
import com.caldavel.fismobile.repository.model.accountactivity.SingleDetails
import com.caldavel.fismobile.view.claim.ClaimDetailsRow

import common.asBaseFragment
import common.registerResult
import common.setVisible

import databinding.FragmentAccountActivityDetailsBinding as AccountActivityDetailsBinding

import app.datepicker.ErrorMessageBuilder

import features.FeatureFlags

import features.FeatureFlag

import app.screens.DispatchingClickListener as DetailsClickListener

import menu.ActionItem

import navigation.NavigationController

import org.koin.android.ext.android.inject
import org.koin.androidx.scope.currentScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.datepicker.ReceiptViewModel

import app.accountactivity3.AccountActivityDetails

import util.filterNonNullEntries

import views.SectionView

class AccountActivityDetailsFragment : Fragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Navigation arguments, read lazily; only their item is used, in onCreateView, onViewCreated
     * and both launchers.
     */
    val viewModel: AccountActivityViewModel by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view references
     * after its view is gone.
     */
    var binding: AccountActivityDetailsBinding? = null

    val featureFlags: FeatureFlags by inject()

    val billingViewModel: BillingViewModel by sharedViewModel()

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the activity and shared with other
     * fragments there.
     */
    val receiptViewModel: ReceiptViewModel by sharedViewModel()

    /**
     * Created on first use, in the upload success callback, as a view model owned by the hosting
     * activity.
     */
    val navigator: NavigationController by lazy {
        getViewModel<NavigationController>(ownerProducer = { requireActivity() })
    }

    /**
     * Its isClaimEnabled and isExpenseEnabled flags are read once, when the action menu is built.
     */
    val claimSettings: AccountFilterViewModel by sharedViewModel()

    /**
     * Registered in a property initializer, during construction. A null Uri shows the receipt
     * error. Any other Uri is uploaded against the current item.
     */
    val pickImageLauncher: ActivityResultLauncher<Uri> = registerResult(PickUriContract()) { uri ->
        if (uri == null) {
            asBaseFragment()
                .showError(getString(R.string.receipt_dialog_error))
        } else {
            val item = viewModel.item
            receiptViewModel.upload(item, uri)
        }
    }

    val pickDocumentLauncher: ActivityResultLauncher<Boolean> = registerResult(PickImageContract()) { intent ->
        val uri: Uri? = intent?.data
        if (uri == null) {
            asBaseFragment()
                .showError(getString(R.string.receipt_dialog_error))
        } else {
            val item = viewModel.item
            receiptViewModel.upload(item, uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false for attach leaves adding the root view to the fragment framework, which
        // attaches what onCreateView returns.
        val binding = AccountActivityDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        // Gives the layout's binding expressions the item before the view is returned.
        binding.item = viewModel.item

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is shown before the result and hidden after it. On success the navigation
        // stack is cleared and the screen goes back. Errors are shown through a message built with
        // a fixed prefix. Observation is tied to viewLifecycleOwner, not the fragment.
        receiptViewModel.uploadResult.observe(
            owner = viewLifecycleOwner,
            onBefore = asBaseFragment()::showSpinner,
            onAfter = asBaseFragment()::hideSpinner,
            onSuccess = {
                navigator.clearStack()
                asBaseFragment().onBackPressed()
            },
            onError = { e: ApiException ->

                displayError(
                    ErrorMessageBuilder.build(
                        asBaseFragment(),
                        e,
                        null,
                        "Error uploading receipt: ",
                        e
                    )
                )
            }
        )

        val item = viewModel.item

        // The list order is the menu order: add receipt, then mark or unmark, then reimburse. For
        // example, with receipt upload enabled, an eligible item and both claim flags off, the
        // list is ADD_RECEIPT then MARK_AS_PAID.
        val actions = buildList {

            // Needs both the item's permission and the ReceiptUpload feature flag.
            if (item.attachReceiptAvailable && featureFlags.isEnabled(FeatureFlag.ReceiptUpload)) {
                add(
                    ActionItem(
                        titleStringId = R.string.account_activity_add_receipt,
                        icon = R.drawable.ic_attach_receipt,
                        tag = ActivityAction.ADD_RECEIPT
                    )
                )
            }
            if (item.isMarkAsPaidAvailable) {

                add(
                    if (item.status == AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT) {
                        ActionItem(
                            titleStringId = R.string.account_activity_mark_as_paid,
                            icon = R.drawable.ic_mark_as_paid,
                            tag = ActivityAction.MARK_AS_PAID
                        )
                    } else {
                        ActionItem(
                            titleStringId = R.string.Unmark_as_paid_title,
                            icon = R.drawable.ic_mark_as_paid,
                            tag = ActivityAction.UNMARK_AS_PAID
                        )
                    }
                )

            }
            // Reimburse needs the item to allow it and at least one of claims or expenses enabled.
            if (item.canBeReimbursedWithClaim && (claimSettings.isClaimEnabled || claimSettings.isExpenseEnabled)) {
                add(
                    ActionItem(
                        titleStringId = R.string.reimburse,
                        icon = R.drawable.ic_bill_pay,
                        tag = ActivityAction.ADD_EXPENSE
                    )
                )
            }

        }
        binding?.horizontalMenu?.run {

            setVisible(view = this, isVisible = actions.isNotEmpty())

            // This reads the visibility that setVisible just applied. An empty list gets no items
            // and no listener.
            if (visibility == View.VISIBLE) {
                setItems(lockCurrentSelection = false,
                    items = actions
                )
                setOnItemSelectedListener(ActionSelectedListener(this@AccountActivityDetailsFragment))
            }
        }

        val rows = AccountActivityDetails.buildDetailSections(item, requireContext())

        // Sections of types other than SingleDetails and ListDetails count as non-empty and are
        // always drawn.
        rows.forEach { details ->

            val isEmpty = when (details) {
                is SingleDetails -> details.rows.isEmpty()
                is ListDetails -> details.rows.isEmpty()
                else -> false
            }
            if (!isEmpty) {

                // Each non-empty section becomes a full-width, wrap-height SectionView with a top
                // margin from the margin dimension.
                val container = SectionView(requireContext())

                container.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = container.resources.getDimensionPixelSize(R.dimen.margin)
                }
                with(container) {
                    title = details.title
                    when (details) {
                        is SingleDetails -> {

                            // Each remaining (id, text) pair becomes one ClaimDetailsRow, labelled
                            // with the string resource id and showing the text.
                            details
                                .rows
                                .filterNonNullEntries()
                                .map { (id, text) ->
                                    ClaimDetailsRow(requireContext()).apply {
                                        label = getString(id)
                                        value = text
                                    }
                                }.forEach { addView(it) }

                        }

                        is ListDetails -> {

                            // Each entry becomes its own vertical block of ClaimDetailsRows. With
                            // three entries, indexes 0 and 1 get the bottom-border drawable and
                            // index 2 a plain white background.
                            details
                                .rows
                                .mapIndexed { index, data ->
                                    LinearLayout(this@AccountActivityDetailsFragment.context).apply {
                                        orientation = LinearLayout.VERTICAL

                                        // The last entry has no bottom border
                                        if (index == (details.rows.size - 1)) {
                                            setBackgroundColor(
                                                ContextCompat.getColor(requireContext(), R.color.white)
                                            )
                                        } else {
                                            background = ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.bottom_border_light_bg
                                            )
                                        }

                                        // Within an entry, pairs go through the same
                                        // filterNonNullEntries step as single sections before
                                        // being turned into rows.
                                        data
                                            .filterNonNullEntries()
                                            .map { (id, text) ->
                                                ClaimDetailsRow(requireContext()).apply {
                                                    label = getString(id)
                                                    value = text
                                                }
                                            }
                                            .forEach { addView(it) }
                                    }
                                }
                                .forEach { addView(it) }
                        }

                    }
                }

                // Sections are appended in the order buildDetailSections returned them.
                binding?.detailsContainer?.addView(container)
            }
        }

        // The header is hidden with GONE when there are no receipts, so it takes no space.
        binding?.receiptsHeader?.visibility = if (item.receipts.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.receiptsList?.apply {
            // Horizontal and not reversed, so receipts run left to right in list order.
            layoutManager = LinearLayoutManager(
                this@AccountActivityDetailsFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        binding?.receiptsList?.apply {
            // The adapter gets its own mutable copy of the receipts. Selection goes to a callback
            // that holds this fragment.
            adapter = ReceiptsAdapter(
                items = item.receipts.toMutableList(),
                callback = ReceiptSelectedCallback(
                    this@AccountActivityDetailsFragment
                )
            )
        }


        // The expense layout is shown only when the item has expense details.
        binding?.expenseLayout?.let { setVisible(view = it, isVisible = item.hasExpenseDetails) }

        // The click listener is built from the constant 3, this fragment and the item.
        binding?.actionButton?.setOnClickListener(DetailsClickListener(3, this, item))
    }

    override fun onDestroyView() {
        // Cleared before calling super, so no view reference outlives the view.
        binding = null
        super.onDestroyView()
    }
}
