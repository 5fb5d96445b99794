/*
 * Wraps a fixed value with a mutable handled flag that starts false and can be set by whoever
 * reads the value.
 */
package app.common;

public final class ValueHolder<T> {
    public final T value;
    public boolean handled;

    public ValueHolder(T value) {
        this.value = value;
    }
}
