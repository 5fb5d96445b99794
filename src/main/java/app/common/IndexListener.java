/*
 * Callback contract notified with an integer index when it changes.
 */
package app.common;

public interface IndexListener {
    void onIndexChanged(int i);
}
