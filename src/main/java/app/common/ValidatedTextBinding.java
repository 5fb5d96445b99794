package app.common;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.util.List;

/**
 * Text field validator that attaches an input mask when formats are given, and checks values
 * against both the validator and an extra condition.
 */
public final class ValidatedTextBinding extends NamedValidator {
    public final wd.l_2<String, Boolean> condition;
    public final List<String> formats;
    public final lg.d_2 validator;
    public final androidx.databinding.q_2<String> validityState;

    public ValidatedTextBinding(String name, List<String> formats, lg.d_2 validator, wd.l_2<? super String, Boolean> condition) {
        super(name);
        xd.h_2.f(condition, "condition");
        this.formats = formats;
        this.validator = validator;
        this.condition = (wd.l_2<String, Boolean>) condition;
        this.validityState = new androidx.databinding.q_2<>();
    }

    @Override
    public final void bind(EditText editText, androidx.databinding.o_2 valid) {
        xd.h_2.f(valid, "valid");
        ValidityUpdater validityUpdater = new ValidityUpdater(valid, this);
        Handler handler = MainThread.handler;
        List<String> formats = this.formats;
        xd.h_2.f(formats, "formats");
        // With no formats, no mask listener is attached and the valid flag is not updated here.
        if (!formats.isEmpty()) {
            View.OnFocusChangeListener previousListener = editText.getOnFocusChangeListener();
            fd.a_2.t.getClass();
            // The first format is primary, the rest are affine formats
            fd.a_2 maskListener = new fd.a_2(nd.v_2.a0(formats), nd.v_2.W(formats), gd.b_2.WHOLE_STRING, editText, new FormatResultListener(validityUpdater));
            editText.addTextChangedListener(maskListener);
            editText.setOnFocusChangeListener(maskListener);
            View.OnFocusChangeListener currentListener = editText.getOnFocusChangeListener();
            // Setting the mask as focus listener replaces any earlier one. When one existed, both
            // are wrapped together so the earlier listener still gets focus changes.
            if (previousListener != null && !xd.h_2.a(previousListener, currentListener)) {
                editText.setOnFocusChangeListener(new FocusListenerBroadcaster(jc.e_2.y(new View.OnFocusChangeListener[]{currentListener, previousListener})));
            }
        }
    }

    @Override
    public final boolean isValid(String value) {
        xd.h_2.f(value, "value");
        // Both checks must pass. The condition is not evaluated when the validator rejects the
        // value.
        return this.validator.a(value) && this.condition.k(value).booleanValue();
    }
}
