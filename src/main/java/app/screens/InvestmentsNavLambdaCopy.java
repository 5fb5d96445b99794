/*
 * Applied to a NavOptions builder, it makes a navigation clear the back stack down through the
 * investments accounts screen.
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
public final class InvestmentsNavLambdaCopy extends Lambda implements Function1 {
    /**
     * The lambda holds no state, so callers reuse this single instance.
     */
    public static final InvestmentsNavLambdaCopy INSTANCE = new InvestmentsNavLambdaCopy();

    public InvestmentsNavLambdaCopy() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        NavOptions.Builder builder = (NavOptions.Builder) receiver;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Inclusive true pops the investments accounts destination too, and saveState false drops
        // its state rather than saving it for restoration.
        builder.setPopUpTo(R.id.investments_accounts_fragment, true, false);
        return Unit.INSTANCE;
    }
}
