package app.common;

import androidx.lifecycle.LiveData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * LiveData that wraps each value in a ValueHolder, so it is delivered once, and forwards
 * everything to an inner source.
 */
public final class ConsumableLiveData<T> extends androidx.lifecycle.y_2<T> {
    public final androidx.lifecycle.y_2<ValueHolder<T>> source;
    public final WeakHashMap observerMap;

    public ConsumableLiveData() {
        androidx.lifecycle.y_2<ValueHolder<T>> source = new androidx.lifecycle.y_2<>();
        this.source = source;
        this.observerMap = new WeakHashMap();
    }

    @Override
    public final void e(androidx.lifecycle.t_2 owner, androidx.lifecycle.z_2<? super T> observer) {
        xd.h_2.f(owner, "owner");
        xd.h_2.f(observer, "observer");
        LiveData source = this.source;
        // This only warns when observers already exist; registration still proceeds. The first
        // observer to see a value consumes it, so which one receives it is not fixed.
        if (source.b.k > 0) {
            com.google.gson.internal.i_2.D(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        ConsumableObserver consumableObserver = new ConsumableObserver<>(observer);
        source.e(owner, consumableObserver);
        WeakHashMap observerMap = this.observerMap;
        // Keeps the first wrapper for each observer, held weakly, so it can be found for removal.
        // Registering the same observer again keeps the old entry.
        if (observerMap.get(observer) == null) {
            observerMap.put(observer, new WeakReference<>(consumableObserver));
        }
    }

    @Override
    public final void f(androidx.lifecycle.z_2<? super T> observer) {
        xd.h_2.f(observer, "observer");
        LiveData source = this.source;
        if (source.b.k > 0) {
            com.google.gson.internal.i_2.D(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        ConsumableObserver consumableObserver = new ConsumableObserver<>(observer);
        source.f(consumableObserver);
        WeakHashMap observerMap = this.observerMap;
        if (observerMap.get(observer) == null) {
            observerMap.put(observer, new WeakReference<>(consumableObserver));
        }
    }

    @Override
    public final T d() {
        // Returns the latest value even if it has already been consumed.
        ValueHolder valueHolder = this.source.d();
        if (valueHolder != null) {
            return (T) valueHolder.value;
        }
        return null;
    }

    @Override
    public final void i(androidx.lifecycle.z_2<? super T> observer) {
        xd.h_2.f(observer, "observer");
        // An observer that was never registered, or whose wrapper has been collected, is left in
        // place without error.
        Reference reference = (Reference) this.observerMap.get(observer);
        if (reference != null) {
            ConsumableObserver consumableObserver = (ConsumableObserver) reference.get();
            if (consumableObserver != null) {
                this.source.i(consumableObserver);
            }
        }
    }

    @Override
    public final void j(T value) {
        // Each set wraps the value in a new holder, so setting the same value twice delivers it
        // twice.
        this.source.j(new ValueHolder<>(value));
    }

    @Override
    public final void k(T value) {
        this.source.k(new ValueHolder<>(value));
    }
}
