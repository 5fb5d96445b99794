/*
 * Holds one not-blank text input and a valid flag that data binding can watch. The flag recomputes
 * from the input's rules each time it is read.
 */
package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.common.FieldBindingHelper;
import app.common.ValidationRules;

public final class FormValidityState extends BaseObservable {
    public final FieldBindingHelper<String> input;
    public final ObservableBoolean valid;
    public boolean inputFocused;
    public boolean inputChanged;

    public FormValidityState() {
        this.input = ValidationRules.notBlankRules();
        Observable[] dependency = {this.input.field};
        // Passing the field as a dependency makes this ObservableBoolean fire a change whenever
        // the field does. get() is overridden, so the value is computed from the rules rather than
        // stored.
        this.valid = new ObservableBoolean(dependency) {
            @Override
            public boolean get() {
                return FormValidityState.this.input.isValid();
            }
        };
    }

    /** The code was given in several parts. */
    public boolean multiPart;
}
