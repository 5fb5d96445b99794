/*
 * Shows the payment held as selectedBillPay in the activity-scoped BillPayListViewModel, so the
 * list screen must set it before opening this one. When it is null the screen stays empty and
 * nothing is observed. The cancel button appears only for SCHEDULED payments and asks for
 * confirmation first; BillPayListDetailsFragmentLambda handles the answer. The view model's
 * retryFlow shows the spinner while it runs, pops back to the list on success, and on error shows
 * and logs the failure while staying here.
 */
package com.caldavel.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.common.logError
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.payment.ViewBillPayItemStatus
import common.baseActivity
import databinding.FragmentBillPayItemDetailsBinding
import dialog.showConfirmDialog
import extensions.stringRes
import format.CurrencyFormats
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.BillPayListViewModel

/** The scheduled payment chosen in the list (selectedBillPay); a scheduled one can be cancelled here. */
class BillPayListDetailsFragment : Fragment() {

    private var binding: FragmentBillPayItemDetailsBinding? = null

    /**
     * Created on first use with the activity as owner, so it is the same instance the list screen
     * filled and still holds the selection.
     */
    private val listViewModel: BillPayListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BillPayListViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    fun getViewModel(): BillPayListViewModel = listViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBillPayItemDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val payment = listViewModel.selectedBillPay ?: return
        binding?.apply {
            payeeName.text = payment.payeeName
            // A null amount leaves the field blank; otherwise CurrencyFormats formats it.
            amount.text = payment.amount?.let { CurrencyFormats.format(it) }
            nextPaymentDate.text = payment.nextPaymentDate
            frequency.text = payment.frequency
            // With no type, or a type without a string resource, the field stays blank.
            paymentType.text = payment.type?.stringRes?.let { getString(it) }
            // Shows the enum constant's name as it is, not a translated label.
            status.text = payment.viewBillPayItemStatus.name
            cancelButton.visibility =
                if (payment.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED) View.VISIBLE else View.GONE
            cancelButton.setOnClickListener {
                // The buttons are labelled no, then yes; the lambda object receives this fragment
                // and handles the choice.
                showConfirmDialog(
                    R.string.bill_pay_cancel_confirm_description,
                    R.string.bill_pay_cancel_confirm_title,
                    intArrayOf(R.string.no, R.string.yes),
                    BillPayListDetailsFragmentLambda(this@BillPayListDetailsFragment)
                )
            }
        }
        listViewModel.retryFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                baseActivity.hideSpinner()
                findNavController().popBackStack()
            },
            onStart = baseActivity::showSpinner,
            onError = { error ->
                baseActivity.hideSpinner()
                baseActivity.showError(error, null)
                logError("Error cancelling bill pay: $error")
            }
        )
    }

    override fun onDestroyView() {
        // Releases the view hierarchy; after this every binding?. call becomes a no-op.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val UNSET_ID = 0
    }
}
