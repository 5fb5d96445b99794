/*
 * Keyed "EQUAL_TEXT", this check passes only when the EditText's text equals the current value of
 * a shared observable field. Its bind method keeps the ObservableBoolean current whenever either
 * side changes.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class EqualTextValidator extends NamedValidator {
    public final ObservableField<String> source;

    public EqualTextValidator(ObservableField<String> source) {
        super("EQUAL_TEXT");
        this.source = source;
    }

    @Override
    public boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // areEqual tolerates null, so a null field value never equals the non-null text.
        return Intrinsics.areEqual(source.get(), value);
    }

    @Override
    public void bind(final EditText text, final ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter(valid, "valid");
        // Sets the flag once at bind time, so it is correct before any edit or field change.
        boolean isValid = isValid(text.getText().toString());
        valid.set(isValid);
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                boolean isValid = EqualTextValidator.this.isValid(text.getText().toString());
                valid.set(isValid);
            }
        };
        // The field is watched as well because text that matches now can stop matching when the
        // other value changes.
        source.addOnPropertyChangedCallback(callback);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null Editable is treated as empty text, so validity is then computed against
                // "".
                if (editable == null) {
                    editable = new SpannableStringBuilder();
                }
                boolean isValid = EqualTextValidator.this.isValid(editable.toString());
                valid.set(isValid);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }
}
