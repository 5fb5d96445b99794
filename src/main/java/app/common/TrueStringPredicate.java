/*
 * Singleton one-argument function that accepts any non-null string and returns true, for use as a
 * condition that never rejects input.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrueStringPredicate extends Lambda implements Function1 {
    public static final TrueStringPredicate INSTANCE = new TrueStringPredicate();

    public TrueStringPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        return Boolean.TRUE;
    }
}
