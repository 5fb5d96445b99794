package storage;

/**
 * One value kept in persistent storage.
 */
public interface StoredValue<T> {
    void clear(boolean immediately);

    T get();

    void set(T value);
}
