package core;

/**
 * An item with an identifier that stays the same when its contents change.
 */
public interface Identifiable<K> {
    K getId();
}
