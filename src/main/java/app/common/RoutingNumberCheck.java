/*
 * Validates a nine-digit routing number by a checksum. Any other length or a non-digit character
 * fails at once, and a parsing failure is logged and reported as false.
 */
package app.common;

import android.text.TextUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutingNumberCheck extends Lambda implements Function1 {
    public static final RoutingNumberCheck INSTANCE = new RoutingNumberCheck();

    public RoutingNumberCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String rn;
        boolean valid = false;
        rn = (String) obj;
        Intrinsics.checkNotNullParameter(rn, "rn");
        // An empty string also fails here because its length is not nine.
        if (!TextUtils.isDigitsOnly(rn) || rn.length() != 9) {
            return Boolean.FALSE;
        }
        try {
            // Weighted checksum with weights 3, 7, 1 repeated over the nine digits
            if (((Integer.parseInt(String.valueOf(rn.charAt(0))) * 3) + (Integer.parseInt(String.valueOf(rn.charAt(1))) * 7) + Integer.parseInt(String.valueOf(rn.charAt(2))) + (Integer.parseInt(String.valueOf(rn.charAt(3))) * 3) + (Integer.parseInt(String.valueOf(rn.charAt(4))) * 7) + Integer.parseInt(String.valueOf(rn.charAt(5))) + (Integer.parseInt(String.valueOf(rn.charAt(6))) * 3) + (Integer.parseInt(String.valueOf(rn.charAt(7))) * 7) + Integer.parseInt(String.valueOf(rn.charAt(8)))) % 10 == 0) {
                valid = true;
            }
            return Boolean.valueOf(valid);
        } catch (Exception unused) {
            // The log entry is tagged with the PredicateValidator class.
            LoggingKt.logError(PredicateValidator.class, "routing number parsing error");
            return Boolean.FALSE;
        }
    }
}
