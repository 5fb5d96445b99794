package app.common;

import com.caldavel.fismobile.fragment.profile.PersonalInfoFragment$LoadingStarted;

/**
 * Records a started load on the shared counter.
 */
public final class IncrementZeroAction extends xd.i_2 implements wd.a_2 {
    public final wd.a_2<md.q_2> callback;
    public final LoadCounter counter;

    /**
     * The callback may be null; then only the counter changes. The atomic increment means only one
     * caller sees zero.
     */
    public IncrementZeroAction(LoadCounter counter, PersonalInfoFragment$LoadingStarted callback) {
        super(0);
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public final Object m() {
        // Runs the callback only when the first pending load starts
        if (this.counter.pendingCount.getAndIncrement() == 0) {
            wd.a_2<md.q_2> callback = this.callback;
            if (callback != null) {
                callback.m();
            }
        }
        return md.q_2.a;
    }
}
