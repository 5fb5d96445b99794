/*
 * A one-argument Kotlin function that leaves the account validation screen by popping the given
 * fragment off the navigation back stack. It pops once more when the fragment's delegate has
 * popInclusive set. The Integer argument is ignored and Unit is returned.
 */
package app.profile.ui;

import app.common.NavigationHelper;

import com.caldavel.fismobile.fragment.profile.AccountValidationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountValidationAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AccountValidationFragment fragment;

    public AccountValidationAction(AccountValidationFragment fragment) {
        // The 1 is the lambda's arity, matching the single argument of Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer num) {
        NavigationHelper.popBackStack(fragment);
        // An inclusive pop also leaves the screen below.
        if (fragment.getAccountViewModelDelegate().popInclusive) {
            NavigationHelper.popBackStack(fragment);
        }
        return Unit.INSTANCE;
    }
}
