/*
 * Computed boolean that is true while excludedValue is absent from the form's failedKeys list and
 * false once that key appears. It is rebuilt on every get, and the dependencies passed to the
 * superclass decide when listeners re-read it.
 */
package app.common;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoneEqualsObservable extends ObservableBoolean {
    public final FieldBindingHelper<Object> form;
    public final String excludedValue;

    @Override
    public boolean get() {
        // failedKeys must hold a non-null list; a null value fails at the iterator call below.
        Iterable failedKeys = (Iterable) ((List) form.failedKeys.get());
        boolean noneEqual;
        // An empty list returns true without iterating.
        if (failedKeys instanceof Collection && ((Collection) failedKeys).isEmpty()) {
            noneEqual = true;
        } else {
            Iterator iterator = failedKeys.iterator();

            do {
                if (!iterator.hasNext()) {
                    noneEqual = true;
                    break;
                }

                String key = (String) iterator.next();
                // Null-safe equality, and the first match stops the scan. With failedKeys
                // ["NUMBER", "CONTAINS_VALUE"] and excludedValue "NUMBER", the result is false
                // after one step.
                if (Intrinsics.areEqual(key, excludedValue)) {
                    noneEqual = false;
                    break;
                }
            } while (true);
        }

        return noneEqual;
    }

    public NoneEqualsObservable(FieldBindingHelper<Object> form, String excludedValue, Observable[] dependencies) {
        super(dependencies);
        this.form = form;
        this.excludedValue = excludedValue;
    }
}
