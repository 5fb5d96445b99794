/*
 * Pairs an item with a mutable selected flag, with equality, hashing and a string form based on
 * both.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class Selectable<T> {
    public final T item;
    /**
     * Mutable yet part of equals and hashCode, so toggling it changes the hash of an object
     * already stored as a set element or map key.
     */
    public boolean selected;

    public Selectable(T item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selectable)) {
            return false;
        }
        Selectable selectable = (Selectable) other;
        if (!Intrinsics.areEqual(this.item, selectable.item)) {
            return false;
        }
        if (this.selected == selectable.selected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int itemHash;
        T item = this.item;
        if (item == null) {
            itemHash = 0;
        } else {
            itemHash = item.hashCode();
        }
        // Example: an item hashing to 5 gives 155 when unselected and 156 when selected; a null
        // item counts as 0.
        int result = itemHash * 31;
        boolean selected = this.selected;
        return result + (selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean selected = this.selected;
        return "Selectable(item=" + this.item + ", selected=" + selected + ")";
    }
}
