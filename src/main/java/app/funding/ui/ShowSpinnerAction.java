package app.funding.ui;

import app.click.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import xd.g_2;

/**
 * Wraps BaseFragment.showSpinner as a no-argument function that returns Unit.
 */
public final class ShowSpinnerAction extends g_2 implements Function0 {

    public ShowSpinnerAction(BaseFragment baseFragment) {
        super(baseFragment, BaseFragment.class, "showSpinner", "showSpinner()V");
    }

    @Override
    public Object invoke() {
        ((BaseFragment) this.i).showSpinner();
        return Unit.INSTANCE;
    }
}
