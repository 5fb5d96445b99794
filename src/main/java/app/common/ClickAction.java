/*
 * Click listener that hands its stored string to a callback, with the mode fixed at construction
 * deciding which of the two may be null.
 */
package app.common;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements View.OnClickListener {
    public final int mode;
    public final Function1 onClick;
    public final String value;

    public ClickAction(String value, int mode, Function1 onClick) {
        this.mode = mode;
        this.onClick = onClick;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Function1 onClick = this.onClick;
        String value = this.value;
        // Mode 0 allows a missing callback, any other mode requires one
        switch (mode) {
            case 0:
                // Mode 0 throws on a null value before the callback is even looked at.
                Intrinsics.checkNotNullParameter(value, "$value");
                if (onClick != null) {
                    onClick.invoke(value);
                    return;
                }
                return;
            default:
                // Any nonzero mode, such as 1, throws on a null callback instead, yet passes the
                // value through unchecked, so a null value reaches the callback.
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke(value);
                return;
        }
    }
}
