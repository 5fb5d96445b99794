/*
 * Mask callback that sets a binding's live validity flag and stores its last extracted value on
 * every text change.
 */
package app.common;

import androidx.databinding.ObservableBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidityUpdater extends Lambda implements Function3 {
    public final ValidatedTextBinding binding;
    public final ObservableBoolean valid;

    public ValidityUpdater(ObservableBoolean valid, ValidatedTextBinding binding) {
        super(3);
        this.valid = valid;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object complete, Object extracted, Object formatted) {
        boolean isComplete = (Boolean) complete;
        String extractedValue = (String) extracted;
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter((String) formatted, "<anonymous parameter 2>");
        // Needs both a complete mask and the binding's condition on the unmasked text; a
        // half-filled mask sets false without calling the condition, and the regex is not checked
        // here.
        boolean isValid = isComplete && this.binding.condition.invoke(extractedValue).booleanValue();
        this.valid.set(isValid);
        // Written even when invalid, so validityState follows the latest input whatever its
        // validity.
        this.binding.validityState.set(extractedValue);
        return Unit.INSTANCE;
    }
}
