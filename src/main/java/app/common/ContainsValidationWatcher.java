/*
 * After every edit, asks a ContainsValueValidator whether the text is valid and stores the answer
 * in the shared ObservableBoolean. ContainsValueValidator.bind attaches this watcher after setting
 * the initial value.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class ContainsValidationWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final ContainsValueValidator validator;

    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }

    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable is validated as the empty string.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        valid.set(validator.isValid(editable.toString()));
    }

    public ContainsValidationWatcher(ObservableBoolean valid, ContainsValueValidator validator) {
        this.valid = valid;
        this.validator = validator;
    }
}
