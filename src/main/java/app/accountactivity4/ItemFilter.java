package app.accountactivity4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A filter option of the activity list: keeps the items it matches. As a Function1 it answers
 * for one item.
 */
public abstract class ItemFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public ItemFilter() {
        super(1);
    }

    public abstract boolean matches(Object item);

    @Override
    public final Boolean invoke(Object item) {
        return matches(item);
    }

    /** The filter as text (for analytics): Lambda's own rendering needs generic data these classes lack. */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
