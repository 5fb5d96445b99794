package app.filter;

/**
 * A filter option that needs a value from the user, such as an amount or a date bound.
 */
public interface FilterCondition<T, V> {
    boolean matches(T item, V value);
}
