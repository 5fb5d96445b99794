package app.common;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.functions.Function1;

public final class PredicateValidator extends NamedValidator {
    /**
     * Stored under a narrowed type so invoke can be called with String; the caller's wider predicate
     * accepts any String.
     */
    public final Function1<String, Boolean> predicate;

    public PredicateValidator(String name, Function1<? super String, Boolean> predicate) {
        super(name);
        this.predicate = (Function1<String, Boolean>) predicate;
    }

    public void bind(EditText field, ObservableBoolean valid) {
        // Seeds the flag from the current text before listening, so prefilled text is judged at
        // once.
        valid.set(isValid(field.getText().toString()));
        field.addTextChangedListener(new PredicateValidationWatcher(valid, this));
    }

    public boolean isValid(String value) {
        // Unboxing throws if the predicate returns null.
        return predicate.invoke(value).booleanValue();
    }
}
