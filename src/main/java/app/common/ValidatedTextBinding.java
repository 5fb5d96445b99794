/*
 * Text field validator that attaches an input mask to an EditText and reports validity through an
 * ObservableBoolean. bind wraps the given flag in a ValidityUpdater, which the mask listener calls
 * on each change with the unmasked value. isValid separately checks a whole value against the
 * regex and the extra condition. The live path checks mask completion and the condition, not the
 * regex.
 */
package app.common;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ValidatedTextBinding extends NamedValidator {
    public final Function1<String, Boolean> condition;
    public final List<String> formats;
    public final Regex validator;
    /**
     * Latest unmasked text reported by the mask listener, written by ValidityUpdater.
     */
    public final ObservableField<String> validityState;

    public ValidatedTextBinding(String name, List<String> formats, Regex validator, Function1<? super String, Boolean> condition) {
        super(name);
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.formats = formats;
        this.validator = validator;
        this.condition = (Function1<String, Boolean>) condition;
        this.validityState = new ObservableField<>();
    }

    @Override
    public final void bind(EditText editText, ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter(valid, "valid");
        ValidityUpdater validityUpdater = new ValidityUpdater(valid, this);
        Handler handler = MainThread.handler;
        List<String> formats = this.formats;
        Intrinsics.checkNotNullParameter(formats, "formats");
        // With no formats nothing is attached, so typing never updates valid or validityState.
        if (!formats.isEmpty()) {
            // Captured before the mask listener replaces it, so any focus handling set earlier can
            // be kept.
            View.OnFocusChangeListener previousListener = editText.getOnFocusChangeListener();
            // The first format is primary, the rest are affine formats
            MaskedTextChangedListener maskListener = new MaskedTextChangedListener(CollectionsKt.first(formats), CollectionsKt.drop(formats, 1), AffinityCalculationStrategy.WHOLE_STRING, editText, new FormatResultListener(validityUpdater));
            editText.addTextChangedListener(maskListener);
            editText.setOnFocusChangeListener(maskListener);
            View.OnFocusChangeListener currentListener = editText.getOnFocusChangeListener();
            // When an earlier focus listener existed and differs from the mask listener, both go
            // into a FocusListenerBroadcaster with the mask listener listed first; otherwise the
            // mask listener stands alone.
            if (previousListener != null && !Intrinsics.areEqual(previousListener, currentListener)) {
                editText.setOnFocusChangeListener(new FocusListenerBroadcaster(CollectionsKt.listOf(new View.OnFocusChangeListener[]{currentListener, previousListener})));
            }
        }
    }

    @Override
    public final boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The condition runs only when the regex matches; matches needs the entire string to fit,
        // not just a substring.
        return this.validator.matches(value) && this.condition.invoke(value).booleanValue();
    }
}
