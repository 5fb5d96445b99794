package app.common;

public final class EmptyOrValidPredicate extends xd.i_2 implements wd.l_2 {
    public final lg.d_2 validator;

    @Override
    public final Boolean k(Object value) {
        String text = (String) value;
        xd.h_2.f(text, "it");
        // The validator is consulted only when lg.j_2.R rejects the text.
        return lg.j_2.R(text) || validator.a(text);
    }

    public EmptyOrValidPredicate(lg.d_2 validator) {
        super(1);
        this.validator = validator;
    }
}
