package app.screens;

import android.view.ViewTreeObserver;

/**
 * Registered as a scroll listener, but it changes nothing on scroll.
 */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public final void onScrollChanged() {
        // Only reads a static field of the fragment class; nothing else happens on scroll.
        int state = AccountContributionsFragment.DEFAULT_STATE;
    }
}
