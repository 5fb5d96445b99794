/*
 * Configures navigation options so the back stack is popped up to the home fragment, with home
 * itself kept on the stack.
 */
package com.caldavel.fismobile.fragment.profile;

import com.caldavel.fismobile.R;

import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeNavAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    /**
     * The action holds no state, so one shared instance serves every caller.
     */
    public static final HomeNavAction INSTANCE = new HomeNavAction();

    public HomeNavAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder navOptions) {
        navOptions.setPopUpTo(R.id.home_fragment, false, false);
        return Unit.INSTANCE;
    }
}
