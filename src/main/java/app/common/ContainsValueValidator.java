/*
 * Validator named "CONTAINS_VALUE" that accepts text only when it equals an entry of the option
 * list held in an ObservableField. The list is read on every check, so a changed list affects the
 * next edit but does not by itself re-run validation.
 */
package app.common;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

public final class ContainsValueValidator extends NamedValidator {
    public final ObservableField<List<String>> optionsSource;

    public ContainsValueValidator(ObservableField<List<String>> optionsSource) {
        super("CONTAINS_VALUE");
        this.optionsSource = optionsSource;
    }

    @Override
    public void bind(EditText field, ObservableBoolean valid) {
        // Sets the initial state before the watcher is added, so the flag is correct even if the
        // user never types.
        valid.set(isValid(field.getText().toString()));
        field.addTextChangedListener(new ContainsValidationWatcher(valid, this));
    }

    @Override
    public boolean isValid(String value) {
        List<String> options = optionsSource.get();
        if (options != null) {
            // The match is exact and case-sensitive: with options ["Savings", "Checking"],
            // "savings" is invalid.
            return options.contains(value);
        }
        // Until a list is set, every value is invalid.
        return false;
    }
}
