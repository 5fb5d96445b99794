/*
 * Callback that cancels the bill-pay view model's currently selected payment, but only when passed
 * 1; any other integer does nothing.
 */
package com.caldavel.fismobile.fragment.billpay;

import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import viewmodel.BillPayListViewModel;

public final class BillPayListDetailsFragmentLambda extends Lambda implements Function1 {
    public final BillPayListDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Only the value 1 acts; for example 0 or 2 fall straight through to return Unit.
        if (((Number) obj).intValue() == 1) {
            int i = BillPayListDetailsFragment.UNSET_ID;
            BillPayListDetailsFragment billPayListDetailsFragment = this.fragment;
            BillPayListViewModel viewModel = billPayListDetailsFragment.getViewModel();
            FutureRecurringPayment futureRecurringPayment = viewModel.getSelectedBillPay();
            // With no selected payment the callback ends quietly instead of passing null to
            // cancelPayment.
            if (futureRecurringPayment != null) {
                viewModel.cancelPayment(futureRecurringPayment);
            }
        }
        return Unit.INSTANCE;
    }

    public BillPayListDetailsFragmentLambda(BillPayListDetailsFragment billPayListDetailsFragment) {
        super(1);
        this.fragment = billPayListDetailsFragment;
    }
}
