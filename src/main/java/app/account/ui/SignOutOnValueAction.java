package app.account.ui;

import androidx.activity.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The Number is unboxed and discarded. Only the call made through k_2.l on the owner has an
 * effect.
 */
public final class SignOutOnValueAction extends Lambda implements Function1 {

    public final BasePasswordFragment owner;

    public SignOutOnValueAction(BasePasswordFragment basePasswordFragment) {
        super(1);
        this.owner = basePasswordFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        k_2.l(this.owner).o();
        return Unit.INSTANCE;
    }
}
