/*
 * Validator named "NUMBER" that first trims the text and drops one leading "$". It accepts a
 * number above minValue, or equal to minValue when inclusiveMin is set, that is also not above
 * maxValue.
 */
package app.common;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.text.StringsKt;

public final class RangeValidator extends NamedValidator {
    public final double minValue;
    public final boolean inclusiveMin;
    /**
     * A null maxValue means there is no upper bound.
     */
    public final Double maxValue;

    public RangeValidator(double minValue, boolean inclusiveMin, Double maxValue) {
        super("NUMBER");
        this.minValue = minValue;
        this.inclusiveMin = inclusiveMin;
        this.maxValue = maxValue;
    }

    @Override
    public void bind(EditText field, ObservableBoolean valid) {
        valid.set(isValid(field.getText().toString()));
        field.addTextChangedListener(new RangeValidationWatcher(valid, this));
    }

    @Override
    public boolean isValid(String value) {
        Double number = StringsKt.toDoubleOrNull(StringsKt.removePrefix(
                StringsKt.trim((CharSequence) value).toString(), "$"));

        // Example with min 0, exclusive, and max 100: "$0" fails, "0.01" and "100" pass, and
        // "100.5" fails. Unparsable text fails both checks.
        boolean isGreater = number != null && (inclusiveMin ? number >= minValue : number > minValue);

        boolean isLess = number != null && (maxValue == null || number <= maxValue);

        return isGreater && isLess;
    }
}
