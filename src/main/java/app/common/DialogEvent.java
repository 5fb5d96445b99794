/*
 * UI event carrying a non-null ContactChannel value as the dialog name, checked in the
 * constructor.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class DialogEvent extends UiEvent {
    public final app.signup.coroutines.ContactChannel dialogName;

    public DialogEvent(app.signup.coroutines.ContactChannel dialogName) {
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
