/*
 * Holds one shared Gson instance and a helper that reads an observable string field as trimmed
 * text.
 */
package app.common;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonSupport {
    public static final Gson gson = new Gson();

    public static final String trimmedText(ObservableField<String> field) {
        Intrinsics.checkNotNullParameter(field, "<this>");
        String obj;
        String stringOrNull = field.get();
        // A null field value becomes ""; otherwise leading and trailing whitespace is removed, so
        // "  ab " gives "ab".
        String stringOrNull2 = (stringOrNull == null || (obj = StringsKt.trim((CharSequence) stringOrNull).toString()) == null) ? "" : obj;
        if (stringOrNull2 == null) {
            return "";
        }
        return stringOrNull2;
    }
}
