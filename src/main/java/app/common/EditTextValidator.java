/*
 * Contract for a keyed text check that also binds to an EditText, publishing validity through an
 * ObservableBoolean.
 */
package app.common;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

public interface EditTextValidator {
    void bind(EditText view, ObservableBoolean observableBoolean);

    String getKey();

    boolean isValid(String str);
}
