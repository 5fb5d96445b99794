/*
 * Returns whether the string matches the platform's e-mail address pattern; matches() requires the
 * entire string to fit, so surrounding spaces fail.
 */
package app.common;

import android.util.Patterns;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailCheck extends Lambda implements Function1 {
    public static final EmailCheck INSTANCE = new EmailCheck();

    public EmailCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(Patterns.EMAIL_ADDRESS.matcher((String) obj).matches());
    }
}
