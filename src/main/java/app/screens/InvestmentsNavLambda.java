/*
 * Configures a NavOptions builder so that the navigation it applies to pops the back stack through
 * the investments accounts destination.
 */
package app.screens;

import androidx.navigation.NavOptions;

import com.caldavel.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pops the back stack up to and including the investments accounts destination.
 */
public final class InvestmentsNavLambda extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final InvestmentsNavLambda INSTANCE = new InvestmentsNavLambda();

    public InvestmentsNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        NavOptions.Builder builder = (NavOptions.Builder) receiver;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // true also removes that destination itself, and false discards its saved state instead of
        // keeping it for a later restore.
        builder.setPopUpTo(R.id.investments_accounts_fragment, true, false);
        return Unit.INSTANCE;
    }
}
