/*
 * A LiveData whose values are each delivered once. Every set or post wraps the value in a fresh
 * ValueHolder stored in the inner source LiveData, and every observer is wrapped in a
 * ConsumableObserver registered on source, which marks the holder handled on first delivery.
 * Because the handled flag lives on the shared holder, only the first wrapper to receive a given
 * holder passes it on. observerMap links each caller's observer to its wrapper so removeObserver
 * can find what to detach. The superclass's own value slot is never written; getValue reads
 * through source.
 */
package app.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumableLiveData<T> extends MutableLiveData<T> {
    /**
     * Holds the wrapped values; all observers attach here rather than to this object's own
     * observer list.
     */
    public final MutableLiveData<ValueHolder<T>> source;
    /**
     * Keys are the caller's observers, held weakly; values are weak references to their wrappers,
     * so an entry keeps neither observer nor wrapper alive.
     */
    public final WeakHashMap observerMap;

    public ConsumableLiveData() {
        MutableLiveData<ValueHolder<T>> source = new MutableLiveData<>();
        this.source = source;
        this.observerMap = new WeakHashMap();
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        MutableLiveData<ValueHolder<T>> source = this.source;
        // The warning fires whenever source already has any observer, active or not.
        if (source.hasObservers()) {
            LoggingKt.logError(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        ConsumableObserver consumableObserver = new ConsumableObserver<>(observer);
        source.observe(owner, consumableObserver);
        WeakHashMap observerMap = this.observerMap;
        // Keeps the first wrapper recorded for an observer; wrappers compare equal when they wrap
        // the same observer, so the stored one still matches a later wrapper.
        if (observerMap.get(observer) == null) {
            observerMap.put(observer, new WeakReference<>(consumableObserver));
        }
    }

    @Override
    public final void observeForever(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        MutableLiveData<ValueHolder<T>> source = this.source;
        if (source.hasObservers()) {
            LoggingKt.logError(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        ConsumableObserver consumableObserver = new ConsumableObserver<>(observer);
        source.observeForever(consumableObserver);
        WeakHashMap observerMap = this.observerMap;
        if (observerMap.get(observer) == null) {
            observerMap.put(observer, new WeakReference<>(consumableObserver));
        }
    }

    @Override
    public final T getValue() {
        // Returns null both before anything is set and after a null value is set, since a holder
        // with a null value unwraps to null.
        ValueHolder valueHolder = this.source.getValue();
        if (valueHolder != null) {
            return (T) valueHolder.value;
        }
        return null;
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // An observer never registered here, or one whose wrapper has been garbage-collected, is
        // ignored without error.
        Reference reference = (Reference) this.observerMap.get(observer);
        if (reference != null) {
            ConsumableObserver consumableObserver = (ConsumableObserver) reference.get();
            if (consumableObserver != null) {
                this.source.removeObserver(consumableObserver);
            }
        }
    }

    @Override
    public final void setValue(T value) {
        // A fresh unhandled holder per call, so setting an equal value twice delivers it twice.
        this.source.setValue(new ValueHolder<>(value));
    }

    @Override
    public final void postValue(T value) {
        // May be called from any thread; source delivers the holder later on the main thread, and
        // a newer post before delivery replaces it.
        this.source.postValue(new ValueHolder<>(value));
    }
}
