/*
 * Holds the observable state of contact verification for data-bound screens: the channel chosen
 * and the one pending, the code typed, whether it was sent and verified, and the error, info and
 * status messages. isCodeComplete and joinedCode are derived values that recompute from codeValue
 * and codeParts instead of storing anything. canProceed reads codeVerified, validationErrors and
 * codeInput together to decide whether the user may go on.
 */
package app.signup.coroutines;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ContactVerificationState {
    public ContactChannel selectedChannel;
    public ContactChannel pendingChannel;
    public final ObservableField<String> codeInput;
    public final ObservableField<String> codeValue;
    public final ObservableField<Boolean> codeSent;
    public final ObservableField<Boolean> codeVerified;
    public final ObservableBoolean isCodeComplete;
    public final ObservableField<List<String>> validationErrors;
    public final ObservableInt errorMessageId;
    public final ObservableField<String> infoMessage;
    public String phoneNumber;
    public String emailAddress;
    public final ObservableField<String> statusMessage;

    /**
     * Decides from the three-valued codeVerified, and a null value gives false. TRUE gives true
     * only when validationErrors has a non-blank entry, and in that case it also empties
     * codeInput. With no such entry, TRUE falls through to false. FALSE gives true on a non-blank
     * error, else only when codeInput is non-blank; e.g. FALSE, errors null, codeInput "12" gives
     * true, while codeInput "  " gives false.
     */
    public boolean canProceed() {
        if (Intrinsics.areEqual(codeVerified.get(), Boolean.TRUE)) {
            List<String> errors = validationErrors.get();
            boolean hasErrors = false;
            if (errors != null) {
                for (String error : errors) {
                    if (!StringsKt.isBlank(error)) {
                        hasErrors = true;
                        break;
                    }
                }
            }
            if (hasErrors) {
                codeInput.set("");
                return true;
            }
        }

        if (Intrinsics.areEqual(codeVerified.get(), Boolean.FALSE)) {
            List<String> errors = validationErrors.get();
            boolean hasErrors = false;
            if (errors != null) {
                for (String error : errors) {
                    if (!StringsKt.isBlank(error)) {
                        hasErrors = true;
                        break;
                    }
                }
            }
            if (hasErrors) {
                return true;
            }
            CharSequence code = codeInput.get();
            return code != null && !StringsKt.isBlank(code);
        }

        return false;
    }

    public ContactVerificationState() {
        // Both channels start as NONE until the user picks one.
        this.selectedChannel = ContactChannel.NONE;
        this.pendingChannel = ContactChannel.NONE;
        this.codeInput = new ObservableField<>();
        this.codeValue = new ObservableField<>();
        this.codeSent = new ObservableField<>();
        this.codeVerified = new ObservableField<>();

        // Naming codeValue as the dependency makes bindings re-read isCodeComplete each time
        // codeValue changes, since the value is computed in get and never stored.
        Observable[] isCodeCompleteDeps = new Observable[]{codeValue};
        this.isCodeComplete = new ObservableBoolean(isCodeCompleteDeps) {
            @Override
            public boolean get() {
                String code = codeValue.get();
                // Only exactly six characters count as complete: "12345", "1234567" and null all
                // give false. This reads codeValue, not codeInput.
                return code != null && code.length() == 6;
            }
        };

        this.validationErrors = new ObservableField<>();
        // Starts at 0, which is never a valid Android resource id.
        this.errorMessageId = new ObservableInt(0);
        this.infoMessage = new ObservableField<>();
        this.phoneNumber = "";
        this.emailAddress = "";
        this.statusMessage = new ObservableField<>();
    }

    /** How the code is typed: 0 in one field (code), else in that many parts (codeParts). */
    public final ObservableInt inputMode = new ObservableInt(0);
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<List<String>> codeParts = new ObservableField<>();
    /** The parts of the code joined in order. */
    public final ObservableField<String> joinedCode = new ObservableField<String>(codeParts) {
        @Override
        public String get() {
            List<String> parts = codeParts.get();
            // A null list gives null rather than an empty string, while an empty list gives "".
            return parts == null ? null : String.join("", parts);
        }
    };
}
