/*
 * A ResultLiveData created by passing true to its parent constructor.
 */
package app.common;

public final class SingleLoadable<T> extends ResultLiveData<T> {
    public SingleLoadable() {
        super(true);
    }
}
