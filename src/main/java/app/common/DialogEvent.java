package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class DialogEvent extends UiEvent {
    public final VerificationChannel dialogName;

    /**
     * Requires a non-null dialog name.
     */
    public DialogEvent(VerificationChannel dialogName) {
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
