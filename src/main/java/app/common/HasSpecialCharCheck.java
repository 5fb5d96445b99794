/*
 * Returns true when any character is neither a letter nor a digit, so spaces and punctuation both
 * count. For example, "abc 1" passes because of the space, and empty text yields false.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasSpecialCharCheck extends Lambda implements Function1 {
    public static final HasSpecialCharCheck INSTANCE = new HasSpecialCharCheck();

    public HasSpecialCharCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "it");
        boolean found = false;
        for (int i = 0; i < s.length(); i++) {
            // Letters from any script count as ordinary, so "Ωmega" on its own does not pass.
            if (!Character.isLetterOrDigit(s.charAt(i))) {
                found = true;
                break;
            }
        }
        return Boolean.valueOf(found);
    }
}
