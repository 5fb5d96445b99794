/*
 * Formats money amounts and masks account numbers for display. It also serves as a Gson
 * ObjectConstructor that yields an empty LinkedHashMap, which keeps deserialized keys in insertion
 * order.
 */
package app.common;

import java.util.LinkedHashMap;

import format.CurrencyFormats;
import kotlin.jvm.internal.Intrinsics;

public final class FormattingUtils implements com.google.gson.internal.ObjectConstructor<Object> {
    public static final int[] ORIENTATION_ATTRS = new int[]{
            android.R.attr.orientation
    };

    /**
     * A null amount is formatted as 0.0 instead of failing.
     */
    public static final String formatCurrency(Double value) {
        String formatted = CurrencyFormats.format(value != null ? value.doubleValue() : 0.0);
        Intrinsics.checkNotNullExpressionValue(formatted, "CurrencyFormatters.curre…rmat.format(value ?: 0.0)");
        return formatted;
    }

    public static final String maskAccount(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        String masked;
        // Strings longer than three characters keep only their last four: "123456789" becomes
        // "****6789" and "1234" becomes "****1234". "123" is returned unchanged.
        if (str.length() > 3) {
            String lastDigits = str.substring(str.length() - 4);
            Intrinsics.checkNotNullExpressionValue(lastDigits, "this as java.lang.String).substring(startIndex)");
            masked = "****".concat(lastDigits);
        } else {
            masked = str;
        }

        return masked;
    }

    @Override
    public Object construct() {
        // Returns a new map on every call, so separately deserialized objects never share one.
        return (Object) (new LinkedHashMap());
    }
}
