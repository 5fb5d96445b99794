/*
 * Returns true when at least one character is lowercase by Character.isLowerCase, which is
 * Unicode-aware, so "É1é" passes on its last character; empty text yields false.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasLowercaseCheck extends Lambda implements Function1 {
    public static final HasLowercaseCheck INSTANCE = new HasLowercaseCheck();

    public HasLowercaseCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "it");
        boolean found = false;
        // Stops at the first match, leaving the rest of the string unread.
        for (int i = 0; i < s.length(); i++) {
            if (Character.isLowerCase(s.charAt(i))) {
                found = true;
                break;
            }
        }
        return Boolean.valueOf(found);
    }
}
