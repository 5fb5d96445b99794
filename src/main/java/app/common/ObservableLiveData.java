package app.common;

/**
 * Holds a data-binding observable as its value.
 */
public final class ObservableLiveData<T extends androidx.databinding.a_2> extends androidx.lifecycle.y_2<T> {
    public ObservableLiveData(T observable) {
        super(observable);
        // Re-emit the current value whenever a property of the observable changes
        observable.addOnPropertyChangedCallback(new androidx.databinding.l_2.a_2() {
            @Override
            public final void d(int propertyId, androidx.databinding.l_2 sender) {
                ObservableLiveData observableLiveData = ObservableLiveData.this;
                observableLiveData.j(observableLiveData.d());
            }
        });
    }
}
