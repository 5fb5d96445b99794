package com.caldavel.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.ViewClickDispatcher
import app.datepicker.FragmentClickListener
import app.config.chain.DialogUtils
import app.norvelio.NorveLioViewModel
import com.caldavel.fismobile.R
import databinding.FragmentOnlineRepaymentPayBinding
import format.CurrencyFormats
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** How much of the balance due to repay: all of it, or an amount typed. */
class NorveLioPayFragment : Fragment() {

    var binding: FragmentOnlineRepaymentPayBinding? = null
    val viewModel: NorveLioViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlineRepaymentPayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBalanceDue()
        viewModel.payFormData.observe(viewLifecycleOwner, onSuccess = { showBalanceDue() })
        viewModel.loadPayFormData()
        binding?.payFullButton?.setOnClickListener(ViewClickDispatcher(25, this))
        binding?.payAmountButton?.setOnClickListener(FragmentClickListener(this, 23))
    }

    private fun showBalanceDue() {
        viewModel.payForm.balanceDue = viewModel.balanceDue ?: 0.0
        binding?.balanceDue?.text = getString(R.string.repayment_balance_due, CurrencyFormats.format(viewModel.payForm.balanceDue))
    }

    /**
     * Takes the amount when it is more than nothing and no more than the balance due, then goes on; with no bank
     * account to pay from, the dialog offers going back or to the profile.
     */
    fun pay(option: NorveLioViewModel.PayOption, amount: Double, callback: () -> Unit) {
        if (amount <= 0.0 || amount > viewModel.payForm.balanceDue) {
            binding?.amountInput?.error = getString(R.string.repayment_amount_invalid)
            return
        }
        if (viewModel.form.bankAccount == null) {
            DialogUtils.showDialog(this, R.string.online_repayment_bank_warning, null,
                intArrayOf(R.string.back, R.string.personal_info_edit_profile), true, NorveLioNavAction(this)::invoke)
            return
        }
        viewModel.payForm.payOption = option
        viewModel.form.amount = amount
        callback()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Shows the amount to pay; only part of the balance can be typed, and Done hands the amount to the listener. */
    fun showAmountInput(type: NorveLioViewModel.PaymentType, amount: Double, listener: (Double) -> Unit) {
        val input = binding?.amountInput ?: return
        input.visibility = View.VISIBLE
        input.isEnabled = type == NorveLioViewModel.PaymentType.PART
        input.setText(amount.toString())
        input.setOnEditorActionListener { view, _, _ ->
            listener(view.text.toString().toDoubleOrNull() ?: 0.0)
            true
        }
    }
}
