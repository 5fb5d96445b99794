package app.common;

/**
 * Mask callback that marks the field valid only when the mask is complete and the condition
 * accepts the extracted value.
 */
public final class ValidityUpdater extends xd.i_2 implements wd.q_2 {
    public final ValidatedTextBinding binding;
    public final androidx.databinding.o_2 valid;

    public ValidityUpdater(androidx.databinding.o_2 valid, ValidatedTextBinding binding) {
        super(3);
        this.valid = valid;
        this.binding = binding;
    }

    @Override
    public final Object f(Object complete, Object extracted, Object formatted) {
        boolean isComplete = (Boolean) complete;
        String extractedValue = (String) extracted;
        xd.h_2.f(extractedValue, "extractedValue");
        xd.h_2.f((String) formatted, "<anonymous parameter 2>");
        boolean isValid = isComplete && this.binding.condition.k(extractedValue).booleanValue();
        this.valid.set(isValid);
        // Stores the extracted value, not the formatted text, even when the field is invalid.
        this.binding.validityState.set(extractedValue);
        return md.q_2.a;
    }
}
