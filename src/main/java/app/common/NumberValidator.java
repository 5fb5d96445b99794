/*
 * Validator named "NUMBER" that accepts text which, after trimming and dropping one leading "$",
 * parses to a non-zero number.
 */
package app.common;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.text.StringsKt;

public final class NumberValidator extends NamedValidator {
    public NumberValidator() {
        super("NUMBER");
    }

    @Override
    public void bind(EditText field, ObservableBoolean valid) {
        valid.set(isValid(field.getText().toString()));
        field.addTextChangedListener(new NumberValidationWatcher(valid, this));
    }

    @Override
    public boolean isValid(String value) {
        // " $12.50 " parses to 12.5 and passes, while "$0", "" and "abc" fail. "-5" passes,
        // because only zero is rejected.
        Double number = StringsKt.toDoubleOrNull(StringsKt.removePrefix(
                StringsKt.trim((CharSequence) value).toString(), "$"));
        return number != null && number.doubleValue() != 0.0d;

    }
}
