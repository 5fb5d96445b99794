/*
 * Wraps an observer of plain values so it receives each ValueHolder's value at most once, using
 * the holder's mutable handled flag as the shared marker.
 */
package app.common;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumableObserver<T> implements Observer {
    public final Observer<? super T> observer;

    public ConsumableObserver(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumableObserver)) {
            return false;
        }
        // Equality follows the wrapped observer, so a newly made wrapper matches an existing one
        // around the same observer.
        if (!Intrinsics.areEqual(this.observer, ((ConsumableObserver) other).observer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleConsumeObserver(observer=" + this.observer + ")";
    }

    @Override
    public final void onChanged(Object value) {
        ValueHolder valueHolder = (ValueHolder) value;
        Intrinsics.checkNotNullParameter(valueHolder, "consumableValue");
        // The flag is set before forwarding, so a holder re-delivered when a lifecycle becomes
        // active again, or seen by a second wrapper, is skipped.
        if (!valueHolder.handled) {
            valueHolder.handled = true;
            this.observer.onChanged((T) valueHolder.value);
        }
    }
}
