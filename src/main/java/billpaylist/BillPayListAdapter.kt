/*
 * Adapts scheduled payments to a list, showing each payment's payee, amount, date, type and
 * status. The rows are the base adapter's pendingItems narrowed by filters. cancelMode and
 * onCancelClick decide whether scheduled rows show a working cancel button.
 */
package billpaylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.accountactivity4.ItemFilter
import app.common.BaseListAdapter
import app.common.ItemViewHolder
import app.filter.FilterItem
import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment
import com.caldavel.fismobile.repository.model.payment.ViewBillPayItemStatus
import databinding.BillPayItemBinding
import extensions.stringRes
import format.CurrencyFormats

/**
 * The scheduled payments that pass the filters. A tap opens a payment; in cancel mode the scheduled
 * ones show a cancel button instead.
 */
class BillPayListAdapter(private val onItemClick: (FutureRecurringPayment) -> Unit) :
    BaseListAdapter<String, FutureRecurringPayment, BillPayListAdapter.ViewHolder>() {

    /**
     * While this is null, cancel taps do nothing.
     */
    var onCancelClick: ((FutureRecurringPayment) -> Unit)? = null

    var cancelMode = false
        set(value) {
            field = value
            // Rebinds every row so the cancel buttons show or hide at once.
            notifyDataSetChanged()
        }

    var filters: List<FilterItem> = emptyList()

    /**
     * A payment stays when every filter group has a selected option whose ItemFilter matches it.
     * With no groups, all payments are kept; a group with nothing selected keeps none. Each
     * option's value must be an ItemFilter, or the cast throws.
     */
    override fun createItems(): List<FutureRecurringPayment> = pendingItems.filter { payment ->
        filters.all { group -> group.selectedOptions().any { (it.value as ItemFilter).matches(payment) } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BillPayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(private val binding: BillPayItemBinding) :
        ItemViewHolder<String, FutureRecurringPayment>(binding.root) {

        override fun bind(value: FutureRecurringPayment) {
            val context = binding.root.context
            binding.payeeName.text = value.payeeName
            binding.amount.text = value.amount?.let { CurrencyFormats.format(it) }
            binding.nextPaymentDate.text = value.nextPaymentDate
            binding.paymentType.text = value.type?.stringRes?.let { context.getString(it) }
            binding.status.text = value.viewBillPayItemStatus.name
            val cancellable = cancelMode && value.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED
            binding.cancelButton.visibility = if (cancellable) View.VISIBLE else View.GONE
            // Listeners are set again on each bind because holders are reused for other payments.
            binding.cancelButton.setOnClickListener { onCancelClick?.invoke(value) }
            binding.root.setOnClickListener { onItemClick(value) }
        }
    }
}
