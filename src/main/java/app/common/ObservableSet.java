/*
 * Set that forwards every read to a wrapped HashSet and, through java.util.Observable, notifies
 * registered observers synchronously on the calling thread. Notification follows add, remove,
 * addAll or removeAll when the contents changed, and follows every clear. retainAll and removals
 * made through the iterator change the delegate without notifying. Observers receive no argument
 * describing what changed.
 */
package app.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

public final class ObservableSet<T> extends Observable implements Set<T>, KMutableSet {
    /**
     * This is the caller's HashSet itself, so edits made to it directly bypass notification.
     */
    public final Set<T> delegate;

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        return delegate.contains(element);
    }

    @Override
    public Iterator<T> iterator() {
        return delegate.iterator();
    }

    @Override
    public boolean add(T element) {
        // setChanged must precede notifyObservers, or Observable skips the call. Adding an element
        // that is already present notifies no one.
        if (delegate.add(element)) {
            setChanged();
            notifyObservers();
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Object element) {
        if (delegate.remove(element)) {
            setChanged();
            notifyObservers();
            return true;
        }
        return false;
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (delegate.addAll(elements)) {
            setChanged();
            notifyObservers();
            return true;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return delegate.containsAll(elements);
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The argument is copied into a Set before removal.
        Set cleared = CollectionsKt.toSet((Iterable) elements);
        if (delegate.removeAll(cleared)) {
            setChanged();
            notifyObservers();
            return true;
        }
        return false;
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return delegate.retainAll(elements);
    }

    @Override
    public void clear() {
        // Notifies even when the set was already empty.
        delegate.clear();
        setChanged();
        notifyObservers();
    }

    @Override
    public Object[] toArray() {
        // Builds the array from this set's size and iterator.
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) CollectionToArray.toArray(this, array);
    }

    public ObservableSet(HashSet delegate) {
        this.delegate = delegate;
    }
}
