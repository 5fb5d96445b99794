/*
 * Names which end of a range a filter value sets: FROM a lower bound, TO an upper bound.
 */
package app.accountactivity4;

public enum RangeBound {
    FROM,
    TO
}
