/*
 * LiveData holding one data-binding observable, which notifies its own observers whenever any
 * property of that object changes.
 */
package app.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

public final class ObservableLiveData<T extends BaseObservable> extends MutableLiveData<T> {
    public ObservableLiveData(T observable) {
        super(observable);
        // Re-emit the current value whenever a property of the observable changes
        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                ObservableLiveData observableLiveData = ObservableLiveData.this;
                // Setting the same instance again still dispatches, since LiveData treats each
                // setValue as new; setValue must run on the main thread, so property changes must
                // happen there.
                observableLiveData.setValue(observableLiveData.getValue());
            }
        });
    }
}
