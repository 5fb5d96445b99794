/*
 * Returns true as soon as any character is a digit by Character.isDigit, which also accepts
 * non-Latin digits; an empty string yields false.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasDigitCheck extends Lambda implements Function1 {
    public static final HasDigitCheck INSTANCE = new HasDigitCheck();

    public HasDigitCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "it");
        boolean found = false;
        // The scan stops at the first digit, so for "ab3cd" it ends after the third character.
        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))) {
                found = true;
                break;
            }
        }
        return Boolean.valueOf(found);
    }
}
