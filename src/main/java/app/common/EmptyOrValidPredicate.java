/*
 * Kotlin one-argument function that accepts text when it is blank or when the whole text matches
 * the stored Regex. With the regex \d+, "   " and "42" pass but "42a" fails.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EmptyOrValidPredicate extends Lambda implements Function1 {
    public final Regex validator;

    @Override
    public final Boolean invoke(Object value) {
        String text = (String) value;
        // A null argument throws here instead of being treated as blank.
        Intrinsics.checkNotNullParameter(text, "it");
        // The validator is consulted only when isBlank rejects the text.
        return StringsKt.isBlank(text) || validator.matches(text);
    }

    public EmptyOrValidPredicate(Regex validator) {
        super(1);
        this.validator = validator;
    }
}
