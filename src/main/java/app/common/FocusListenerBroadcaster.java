/*
 * Fans one focus change out to a list of listeners, calling each non-null entry in list order with
 * the same view and focus flag.
 */
package app.common;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FocusListenerBroadcaster implements View.OnFocusChangeListener {
    public final List<View.OnFocusChangeListener> focusListeners;

    public FocusListenerBroadcaster(List<View.OnFocusChangeListener> list) {
        this.focusListeners = list;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        List<View.OnFocusChangeListener> list = this.focusListeners;
        Intrinsics.checkNotNullParameter(list, "$focusListeners");
        // The list is stored as given and read on every event, so entries added or removed later
        // take part in later events; null entries are skipped.
        for (View.OnFocusChangeListener onFocusChangeListener : list) {
            if (onFocusChangeListener != null) {
                onFocusChangeListener.onFocusChange(view, hasFocus);
            }
        }
    }
}
