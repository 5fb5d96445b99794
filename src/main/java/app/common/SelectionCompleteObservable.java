/*
 * Computed boolean that is true only when the form has been touched and its failedKeys list is
 * non-empty. It is rebuilt on every get, and the superclass dependencies decide when listeners
 * re-read it.
 */
package app.common;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Collection;

public final class SelectionCompleteObservable extends ObservableBoolean {
    public final FieldBindingHelper<Object> form;

    @Override
    public boolean get() {
        // failedKeys must hold a non-null collection here.
        return form.touched.get() && !((Collection) form.failedKeys.get()).isEmpty();
    }

    public SelectionCompleteObservable(FieldBindingHelper<Object> form, Observable[] dependencies) {
        super(dependencies);
        this.form = form;
    }
}
