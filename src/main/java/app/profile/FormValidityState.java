package app.profile;

import common.ValidatedField;
import app.common.ValidationRules;

/**
 * A single required text input. valid reads input.isValid() on every get.
 */
public final class FormValidityState extends androidx.databinding.a_2 {
    public final ValidatedField<String> input;
    public final androidx.databinding.o_2 valid;
    public boolean inputFocused;
    public boolean inputChanged;

    public FormValidityState() {
        this.input = ValidationRules.notBlankRules();
        // input.value is the only dependency passed to valid, so valid depends on that value.
        androidx.databinding.l_2[] dependency = {this.input.value};
        this.valid = new androidx.databinding.o_2(dependency) {
            @Override
            public boolean get() {
                return FormValidityState.this.input.isValid();
            }
        };
    }
}
