/*
 * Calls onLoginSucceeded on the owning ChallengeFragment whenever it receives a Number, whose
 * value is ignored, and returns Unit; a non-Number argument throws ClassCastException.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadOnValueAction extends Lambda implements Function1 {

    public final ChallengeFragment owner;

    public ReloadOnValueAction(ChallengeFragment challengeFragment) {
        super(1);
        this.owner = challengeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.owner.onLoginSucceeded();
        return Unit.INSTANCE;
    }
}
