package app.common;

/**
 * Wraps an observer so that each ValueHolder is delivered at most once across every wrapper that
 * sees it.
 */
public final class ConsumableObserver<T> implements androidx.lifecycle.z_2 {
    public final androidx.lifecycle.z_2<? super T> observer;

    public ConsumableObserver(androidx.lifecycle.z_2<? super T> observer) {
        xd.h_2.f(observer, "observer");
        this.observer = observer;
    }

    /**
     * Equality and hash follow the wrapped observer only.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumableObserver)) {
            return false;
        }
        if (!xd.h_2.a(this.observer, ((ConsumableObserver) other).observer)) {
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
    public final void d(Object value) {
        ValueHolder valueHolder = (ValueHolder) value;
        xd.h_2.f(valueHolder, "consumableValue");
        // The handled flag lives on the value. The first observer to see a value consumes it, and
        // later observers or redeliveries skip it.
        if (!valueHolder.handled) {
            valueHolder.handled = true;
            this.observer.d((T) valueHolder.value);
        }
    }
}
