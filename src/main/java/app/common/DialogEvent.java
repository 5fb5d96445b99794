package app.common;

public final class DialogEvent extends UiEvent {
    public final VerificationChannel dialogName;

    /**
     * Requires a non-null dialog name.
     */
    public DialogEvent(VerificationChannel dialogName) {
        xd.h_2.f(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
