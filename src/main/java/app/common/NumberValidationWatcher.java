/*
 * After every edit, re-runs NumberValidator and stores the result in the shared ObservableBoolean.
 * NumberValidator.bind attaches this watcher after setting the initial value.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class NumberValidationWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final NumberValidator validator;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable is checked as the empty string, which is invalid.
        if (editable == null)
            editable = new SpannableStringBuilder();
        valid.set(validator.isValid(editable.toString()));
    }

    public NumberValidationWatcher(ObservableBoolean valid, NumberValidator validator) {
        this.valid = valid;
        this.validator = validator;
    }
}
