/*
 * Kotlin's isBlank treats empty and whitespace-only strings alike, so "" and "  " fail while " a "
 * passes.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NotBlankCheck extends Lambda implements Function1 {
    public static final NotBlankCheck INSTANCE = new NotBlankCheck();

    public NotBlankCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "it");
        return Boolean.valueOf(!StringsKt.isBlank(s));
    }
}
