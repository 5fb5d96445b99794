/*
 * A shared, stateless callback that configures NavOptions to pop the back stack up to the
 * two-factor code delivery selection screen.
 */
package app.profile.ui;

import androidx.navigation.NavOptions;

import com.caldavel.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TwoFactorSelectionAction extends Lambda<Unit> implements Function1<NavOptions.Builder, Unit> {
    public static final TwoFactorSelectionAction INSTANCE = new TwoFactorSelectionAction();

    public TwoFactorSelectionAction() {
        super(1);
    }

    @Override
    public final Unit invoke(NavOptions.Builder builder) {
        // Passing true pops that destination itself as well, and passing false means its state is
        // not saved.
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);

        return Unit.INSTANCE;
    }
}
