package app.common;

import com.caldavel.fismobile.fragment.profile.PersonalInfoFragment$LoadingFinished;

/**
 * Records a finished load on the shared counter.
 */
public final class DecrementZeroAction extends xd.i_2 implements wd.a_2 {
    public final wd.a_2<md.q_2> callback;
    public final LoadCounter counter;

    /**
     * The callback may be null; then only the counter changes.
     */
    public DecrementZeroAction(LoadCounter counter, PersonalInfoFragment$LoadingFinished callback) {
        super(0);
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public final Object m() {
        // Runs the callback once the last pending load has finished
        if (this.counter.pendingCount.decrementAndGet() == 0) {
            wd.a_2<md.q_2> callback = this.callback;
            if (callback != null) {
                callback.m();
            }
        }
        return md.q_2.a;
    }
}
