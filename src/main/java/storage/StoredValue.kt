package storage

/** One value kept in the device's storage; get() gives null while nothing is stored. */
interface StoredValue<T> {
    fun get(): T?

    fun set(value: T)

    fun clear(immediately: Boolean)
}
