/*
 * Single-method contract: a no-argument close call that returns nothing.
 */
package app.common;

public interface Closeable {
    void close();
}
