/*
 * Callback that sends a back press to the mark-as-paid fragment's host activity each time it is
 * invoked, for any integer argument.
 */
package com.caldavel.fismobile.fragment.accountactivity;

import app.common.NavigationHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MarkAsPaidFragmentLambda extends Lambda implements Function1 {
    public final MarkAsPaidFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        NavigationHelper.getHostActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }

    public MarkAsPaidFragmentLambda(MarkAsPaidFragment markAsPaidFragment) {
        super(1);
        this.fragment = markAsPaidFragment;
    }
}
