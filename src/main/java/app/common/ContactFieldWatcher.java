/*
 * Watches one contact EditText. The first non-empty text marks the form as touched. While the
 * field has focus, each edit is copied into the phone, mobile number or email entry of
 * ContactFormState, chosen by the field's tag. Edits that arrive while the field is unfocused,
 * such as text set from code, only affect the touched flag.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.profile.ContactFormState;

public final class ContactFieldWatcher implements TextWatcher {
    public final FieldBindingHelper form;
    public final EditText field;
    public final ContactFormState contactForm;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty text.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }

        // The flag only moves from false to true here; clearing the field later does not reset it.
        if (!form.touched.get() && editable.length() > 0) {
            form.touched.set(true);
        }

        View view = field;
        if (view.hasFocus()) {
            // The field's tag selects which contact entry receives the text.
            Object tag = view.getTag();
            FieldBindingHelper target;
            if (java.util.Objects.equals(tag, "Phone")) {
                target = contactForm.phone;
            } else if (java.util.Objects.equals(tag, "Mobile Number")) {
                target = contactForm.mobileNumber;
            } else {
                // Any other tag, including none, leaves the contact form unchanged.
                if (!java.util.Objects.equals(tag, "EMAIL")) {
                    return;
                }
                target = contactForm.email;
            }

            target.text.set(editable.toString());
        }

    }

    public ContactFieldWatcher(FieldBindingHelper form, EditText field, ContactFormState contactForm) {
        this.form = form;
        this.field = field;
        this.contactForm = contactForm;
    }
}
