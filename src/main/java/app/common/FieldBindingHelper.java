package app.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A form field: its text, one validity flag per rule, the keys of the failing rules, and whether
 * the user has typed in it. Until an EditText is bound the flags follow the text; once bound, the
 * rules' own bind keeps them.
 */
public class FieldBindingHelper<T> {
    public final ObservableField<String> field;
    public final ObservableBoolean touched = new ObservableBoolean();
    public final Map<EditTextValidator, ObservableBoolean> validators = new LinkedHashMap<>();
    public final ObservableField<List<String>> failedKeys;
    public EditText view;
    /** The sign-up screens' names of field and failedKeys. */
    public final ObservableField<String> text;
    public final ObservableField<List<String>> errors;

    public FieldBindingHelper(List<? extends EditTextValidator> rules, String initialText) {
        this.field = new ObservableField<>(initialText);
        for (EditTextValidator rule : rules) {
            validators.put(rule, new ObservableBoolean());
        }
        this.failedKeys = new InvalidFieldMessages((FieldBindingHelper<Object>) (FieldBindingHelper) this,
                validators.values().toArray(new Observable[0]));
        this.text = field;
        this.errors = failedKeys;
        updateFlags();
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                EditText view = FieldBindingHelper.this.view;
                String text = valueOrDefault("");
                if (view == null) {
                    updateFlags();
                } else if (!text.equals(view.getText().toString())) {
                    view.setText(text);
                }
            }
        });
    }

    private void updateFlags() {
        String text = valueOrDefault("");
        for (Map.Entry<EditTextValidator, ObservableBoolean> entry : validators.entrySet()) {
            entry.getValue().set(entry.getKey().isValid(text));
        }
    }

    /**
     * True while no rule with this key fails.
     */
    public final ObservableBoolean check(String key) {
        return new NoneEqualsObservable((FieldBindingHelper<Object>) (FieldBindingHelper) this, key, new Observable[]{failedKeys});
    }

    public final boolean isValid() {
        return failedKeys.get().isEmpty();
    }

    /**
     * Marks the field as touched; without a bound view the flags are brought up to date with the
     * text (a bound view keeps them itself, on the unmasked value).
     */
    public final void validate() {
        touched.set(true);
        if (view == null) {
            updateFlags();
        }
    }

    /**
     * The validity flag of the rule with this key, as check gives it.
     */
    public final ObservableBoolean getRule(String key) {
        return check(key);
    }

    /**
     * The field's text holder.
     */
    public final ObservableField<String> getValue() {
        return field;
    }

    public final String valueOrDefault(String defaultValue) {
        String value = field.get();
        return value != null ? value : defaultValue;
    }

    // The sign-up screens' names of the members above.
    public final ObservableBoolean validityOf(String key) {
        return check(key);
    }

    public final String value() {
        return valueOrDefault("");
    }

    public final String currentValue() {
        return valueOrDefault("");
    }

    public final String text() {
        return field.get();
    }

    public final String rawText() {
        return field.get();
    }

    public final String current() {
        return field.get();
    }

    public final ObservableField<String> getObservable() {
        return field;
    }

    /** Something other than blanks was typed. */
    public final boolean hasText() {
        String value = field.get();
        return value != null && !value.trim().isEmpty();
    }

    /**
     * Shows the field's text in the view, lets each rule watch it, and copies what the user types
     * back into the field. A null view is skipped.
     */
    public static void bind(FieldBindingHelper<?> helper, EditText view) {
        if (view == null) {
            return;
        }
        helper.view = view;
        // The rules watch the view before it shows the text, so a mask checks the initial text too.
        for (Map.Entry<EditTextValidator, ObservableBoolean> entry : helper.validators.entrySet()) {
            entry.getKey().bind(view, entry.getValue());
        }
        String text = helper.valueOrDefault("");
        if (!text.equals(view.getText().toString())) {
            view.setText(text);
        }
        view.addTextChangedListener(new RequiredFieldWatcher(helper));
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                helper.field.set(editable != null ? editable.toString() : "");
            }
        });
    }

    /** Whether the rule with this tag holds for the current text (getRule under the listeners' name). */
    public final ObservableBoolean rule(String key) {
        return getRule(key);
    }

    /** As bind, and the contact entry named by the view's tag follows what is typed while it has focus. */
    public static void bind(FieldBindingHelper<?> helper, EditText view, app.profile.ContactFormState contactForm) {
        bind(helper, view);
        if (view != null) {
            view.addTextChangedListener(new ContactFieldWatcher(helper, view, contactForm));
        }
    }

    public static void bindField(FieldBindingHelper<?> helper, EditText view) {
        bind(helper, view);
    }
}
