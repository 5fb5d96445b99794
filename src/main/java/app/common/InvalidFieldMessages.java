/*
 * Computed ObservableField whose value lists the key of every validator whose validity flag is
 * false, in the iteration order of the form's validators map. Nothing is cached: each get rebuilds
 * the list. The dependencies handed to the superclass decide when listeners hear of a change.
 */
package app.common;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Map;

public final class InvalidFieldMessages extends ObservableField {
    public final FieldBindingHelper<Object> form;

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        Iterable entries = form.validators.entrySet();
        ArrayList invalidEntries = new ArrayList<>();
        for (Object entry : entries) {
            // Keeps only entries whose flag is false: with NUMBER false and CONTAINS_VALUE true,
            // the result is ["NUMBER"].
            if (!((ObservableBoolean) ((Map.Entry) entry).getValue()).get()) {
                invalidEntries.add(entry);
            }
        }

        ArrayList keys = new ArrayList<>(invalidEntries.size());
        for (Map.Entry entry : (ArrayList<Map.Entry>) invalidEntries) {
            keys.add(((EditTextValidator) entry.getKey()).getKey());
        }
        return keys;

    }

    public InvalidFieldMessages(FieldBindingHelper<Object> form, Object[] dependencies) {
        // The array's runtime type must be Observable[] or a subtype; otherwise this cast throws
        // ClassCastException.
        super((Observable[]) dependencies);
        this.form = form;
    }
}
