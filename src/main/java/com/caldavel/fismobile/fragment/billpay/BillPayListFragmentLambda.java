/*
 * Callback bound to one payment that asks the bill-pay list view model to cancel that payment when
 * it receives 1; other integers do nothing.
 */
package com.caldavel.fismobile.fragment.billpay;

import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillPayListFragmentLambda extends Lambda implements Function1 {
    public final BillPayListFragment fragment;
    /**
     * Fixed at construction, so the payment cancelled is the one captured when the callback was
     * built, even if the list changes afterwards.
     */
    public final FutureRecurringPayment payment;

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            int i = BillPayListFragment.DEFAULT_INDEX;
            this.fragment.getViewModel().cancelPayment(this.payment);
        }
        return Unit.INSTANCE;
    }

    public BillPayListFragmentLambda(BillPayListFragment billPayListFragment, FutureRecurringPayment futureRecurringPayment) {
        super(1);
        this.fragment = billPayListFragment;
        this.payment = futureRecurringPayment;
    }
}
