/*
 * Lets code that accepts a Function0 trigger a BaseActivity's spinner.
 */
package app.funding.ui;

import base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Wraps BaseActivity.showSpinner as a no-argument function that returns Unit.
 */
public final class ShowSpinnerAction extends FunctionReferenceImpl implements Function0 {

    /**
     * The receiver given to super is what invoke casts back to BaseActivity; the name and
     * signature strings identify the referenced method for reflection and equality checks.
     */
    public ShowSpinnerAction(BaseActivity baseFragment) {
        super(0, baseFragment, BaseActivity.class, "showSpinner", "showSpinner()V", 0);
    }

    @Override
    public Object invoke() {
        ((BaseActivity) this.receiver).showSpinner();
        return Unit.INSTANCE;
    }
}
