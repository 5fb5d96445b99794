/*
 * Pairs a non-null Context with a consumable live data of strings, created empty for each new
 * instance.
 */
package app.viewmodels;

import android.content.Context;

import app.common.ConsumableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ContextWithEvent {
    public final Context context;
    public final ConsumableLiveData<String> stringEvent;

    public ContextWithEvent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.stringEvent = new ConsumableLiveData<>();
    }
}
