/*
 * Invoked with any Number, whose value is ignored, it moves the owning BasePasswordFragment's
 * navigation one step up through NavHostFragment's controller and returns Unit; a non-Number
 * argument throws ClassCastException first.
 */
package app.account.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignOutOnValueAction extends Lambda implements Function1 {

    public final BasePasswordFragment owner;

    public SignOutOnValueAction(BasePasswordFragment basePasswordFragment) {
        super(1);
        this.owner = basePasswordFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        NavHostFragment.findNavController(this.owner).navigateUp();
        return Unit.INSTANCE;
    }
}
