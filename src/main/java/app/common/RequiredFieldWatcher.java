/*
 * Marks the form as touched the first time its field holds any text. It never clears the flag and
 * does no validation.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class RequiredFieldWatcher implements TextWatcher {
    public final FieldBindingHelper form;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as empty and leaves the flag alone.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }

        if (!form.touched.get() && editable.length() > 0) {
            form.touched.set(true);
        }

    }

    public RequiredFieldWatcher(FieldBindingHelper form) {
        this.form = form;
    }
}
