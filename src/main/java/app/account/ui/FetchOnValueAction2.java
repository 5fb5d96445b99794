/*
 * Takes one Number, ignores its value, calls onSessionExpired on the owning BasePasswordFragment
 * and returns Unit; any non-Number argument fails the cast with ClassCastException.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FetchOnValueAction2 extends Lambda implements Function1 {

    public final BasePasswordFragment owner;

    public FetchOnValueAction2(BasePasswordFragment basePasswordFragment) {
        super(1);
        this.owner = basePasswordFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.owner.onSessionExpired();
        return Unit.INSTANCE;
    }
}
