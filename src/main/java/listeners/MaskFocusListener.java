package listeners;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.common.MaskedPasswordTransformation;

/**
 * Shows the whole text of a fully masked input while it has focus, and masks it again with
 * MaskedPasswordTransformation when focus leaves.
 */
public final class MaskFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final EditText editText;

    public MaskFocusListener(int kind, EditText editText) {
        this.kind = kind;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        editText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : MaskedPasswordTransformation.INSTANCE);
    }
}
