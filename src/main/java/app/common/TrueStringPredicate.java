package app.common;

/**
 * Condition that accepts every string; the argument is only checked for null.
 */
public final class TrueStringPredicate extends xd.i_2 implements wd.l_2 {
    public static final TrueStringPredicate INSTANCE = new TrueStringPredicate();

    public TrueStringPredicate() {
        super(1);
    }

    @Override
    public final Object k(Object value) {
        String text = (String) value;
        xd.h_2.f(text, "it");
        return Boolean.TRUE;
    }
}
