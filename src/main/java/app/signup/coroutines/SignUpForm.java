/*
 * Holds the sign-up form. Each text field is wrapped in a FieldBindingHelper with its own list of
 * validators, and the form shares one ContactVerificationState. canSubmit, passwordColor and the
 * four rule colors are observables that data binding re-reads when their listed dependencies
 * change, so the constructor builds the fields they read first. The password colors are gray,
 * green, blue or red depending on whether the field was touched and which rules pass. clear chains
 * clearInputs, resetInputs and reset, then empties the credential fields.
 */
package app.signup.coroutines;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.core.content.ContextCompat;

import app.common.ContainsValueValidator;
import app.common.EmailCheck;
import app.common.EmptyOrValidPredicate;
import app.common.EqualTextValidator;
import app.common.FieldBindingHelper;
import app.common.ValidationRules;
import app.common.LengthRangeCheck;
import app.common.PredicateValidator;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.SmartHsaApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

import kotlin.text.Regex;

public final class SignUpForm {

    /**
     * Read only once, in the constructor, to build the user id length range; changing it
     * afterwards leaves the rule as it was.
     */
    public int minUserIdLength;
    public int maxUserIdLength;
    public final FieldBindingHelper<String> primaryInput;
    public final FieldBindingHelper<String> secondaryInput;
    public final FieldBindingHelper<String> emailErrors;
    public final ObservableBoolean isSubmitting;
    public final FieldBindingHelper<String> emailValidation;
    public final ObservableField<String> emailValue;
    public final FieldBindingHelper<String> userIdInput;
    /**
     * Chooses which input canSubmit checks: passwordInput when true, userIdInput when false.
     */
    public final ObservableBoolean isSending;
    public final ObservableField<List<String>> validationMessages;
    public final FieldBindingHelper<String> passwordInput;
    public final FieldBindingHelper<String> confirmInput;
    public final FieldBindingHelper<String> userIdErrors;
    public final FieldBindingHelper<String> userIdForm;
    public final FieldBindingHelper<String> passwordForm;
    public final FieldBindingHelper<String> passwordErrors;
    public final ObservableBoolean canSubmit;
    public final ContactVerificationState resetState;
    /**
     * These hold resolved color ints, not resource ids.
     */
    public final ObservableInt passwordColor;
    public final ObservableInt uppercaseColor;
    public final ObservableInt lowercaseColor;
    public final ObservableInt digitColor;
    public final ObservableInt specialCharColor;

    /** The contact verification, under the names the screens give it. */
    public ContactVerificationState getMfaState() {
        return resetState;
    }

    public ContactVerificationState getFormState() {
        return resetState;
    }

    public ContactVerificationState getState() {
        return resetState;
    }

    public ContactVerificationState getVerificationState() {
        return resetState;
    }

    /** Empties the personal data typed: names, ZIP and card number. */
    public void resetInputs() {
        primaryInput.text.set(null);
        secondaryInput.text.set(null);
        emailErrors.text.set(null);
        emailValidation.text.set(null);
    }

    /** Forgets the contact verification: no channel chosen, no code sent or typed. */
    public void reset() {
        resetState.selectedChannel = ContactChannel.NONE;
        resetState.pendingChannel = ContactChannel.NONE;
        // codeValue becomes "" rather than null, so isCodeComplete reads false; codeInput is left
        // as it is.
        resetState.codeValue.set("");
        resetState.codeSent.set(null);
        resetState.codeVerified.set(null);
    }

    /** Empties the whole form, so a later sign-up starts anew. */
    public void clear() {
        // userIdForm, userIdErrors, passwordForm and passwordErrors are emptied only here, not by
        // the three calls before.
        clearInputs();
        resetInputs();
        reset();
        userIdForm.text.set(null);
        userIdErrors.text.set(null);
        passwordForm.text.set(null);
        passwordErrors.text.set(null);
    }

    /** The user id, its e-mail address and the password with its confirmation all pass their rules. */
    public boolean isValid() {
        return userIdForm.isValid() && userIdErrors.isValid() && passwordForm.isValid() && passwordErrors.isValid();
    }

    public void clearInputs() {
        confirmInput.text.set(null);
        userIdInput.text.set(null);
        passwordInput.text.set(null);
    }

    public boolean isPasswordLengthValid() {
        // True only when the RANGE_LENGTH rule holds and passwordForm.errors has at most one
        // entry; getValidationColor uses it to choose blue over red for a failing rule.
        boolean rangeLengthValid = passwordForm.validityOf("RANGE_LENGTH").get();
        if (!rangeLengthValid) return false;
        return passwordForm.errors.get().size() <= 1;
    }

    public SignUpForm() {
        // Set before userIdRange below reads them, giving the inclusive range 6..12.
        this.minUserIdLength = 6;
        this.maxUserIdLength = 12;

        this.primaryInput = ValidationRules.notBlankRules();
        this.secondaryInput = ValidationRules.notBlankRules();

        List emailErrorRules = new ArrayList<>();
        emailErrorRules.add(ValidationRules.zipFormat());
        this.emailErrors = new FieldBindingHelper<String>(emailErrorRules, null);

        this.isSubmitting = new ObservableBoolean(false);

        List emailValidations = new ArrayList<>();
        emailValidations.add(ValidationRules.GENERIC_CARD);
        emailValidations.add(ValidationRules.MASTERCARD);
        this.emailValidation = new FieldBindingHelper<String>(emailValidations, null);

        this.emailValue = new ObservableField<>();

        this.userIdInput = ValidationRules.notBlankRules();
        this.isSending = new ObservableBoolean(false);
        this.validationMessages = new ObservableField<>();

        List passwordInputRules = new ArrayList<>();
        passwordInputRules.add(ValidationRules.notBlankRule());
        // passwordInput is also checked against the validationMessages field, which starts with no
        // list set.
        passwordInputRules.add(new ContainsValueValidator(this.validationMessages));
        this.passwordInput = new FieldBindingHelper<String>(passwordInputRules, null);

        this.confirmInput = ValidationRules.notBlankRules();

        List userIdErrorRules = new ArrayList<>();
        userIdErrorRules.add(new PredicateValidator("EMAIL", EmailCheck.INSTANCE));
        this.userIdErrors = new FieldBindingHelper<String>(userIdErrorRules, null);

        List userIdFormRules = new ArrayList<>();
        userIdFormRules.add(ValidationRules.notBlankRule());
        IntRange userIdRange = new IntRange(minUserIdLength, maxUserIdLength);
        userIdFormRules.add(new PredicateValidator("RANGE_LENGTH", new LengthRangeCheck(userIdRange)));
        // The * lets an empty string match, and EmptyOrValidPredicate also lets empty text
        // through, so emptiness is left to the not-blank rule.
        Regex userIdPattern = new Regex("^[a-zA-Z0-9_]*$");
        userIdFormRules.add(new PredicateValidator("ALLOWED_SYMBOLS_TAG", new EmptyOrValidPredicate(userIdPattern)));
        this.userIdForm = new FieldBindingHelper<String>(userIdFormRules, null);

        // Validators for user ID error display
        Observable[] userIdDependencies = new Observable[]{userIdForm.errors};
        new ObservableInt(userIdDependencies) {
            @Override
            public int get() {
                // Return appropriate string resource ID based on validation state
                FieldBindingHelper<String> form = userIdForm;
                // Rules are checked in order and the first failing one picks the message: a blank
                // id gets the blank message even though it also fails the length rule, and when
                // both pass the alphanumeric message is returned.
                if (!form.validityOf("NOT_BLANK").get()) {
                    return R.string.sign_up_credentials_user_id_error;
                } else if (!form.validityOf("RANGE_LENGTH").get()) {
                    return R.string.sign_up_credentials_user_id_length_error;
                } else {
                    return R.string.sign_up_credentials_user_id_alphanumeric_error;
                }
            }
        };

        List passwordFormRules = new ArrayList<>();
        // Passwords must be 8 to 16 characters long, both ends inclusive.
        IntRange passwordRange = new IntRange(8, 16);
        passwordFormRules.add(new PredicateValidator("RANGE_LENGTH", new LengthRangeCheck(passwordRange)));
        passwordFormRules.add(ValidationRules.UPPERCASE_RULE);
        passwordFormRules.add(ValidationRules.LOWERCASE_RULE);
        passwordFormRules.add(ValidationRules.DIGIT_RULE);
        passwordFormRules.add(ValidationRules.SPECIAL_CHAR_RULE);
        this.passwordForm = new FieldBindingHelper<String>(passwordFormRules, null);

        List passwordErrorRules = new ArrayList<>();
        ObservableField<String> passwordText = this.passwordForm.text;
        // The confirmation must equal passwordForm's text, the same field the color observables
        // depend on.
        passwordErrorRules.add(new EqualTextValidator(passwordText));
        this.passwordErrors = new FieldBindingHelper<String>(passwordErrorRules, null);


        // Submit enabled - combines multiple conditions
        Observable[] canSubmitDependencies = new Observable[]{this.userIdInput.text, this.confirmInput.text, this.passwordInput.text, this.isSending};
        this.canSubmit = new ObservableBoolean(canSubmitDependencies) {
            @Override
            public boolean get() {
                // isSending is listed as a dependency, so flipping it re-evaluates which input
                // counts; confirmInput must be valid in either case.
                FieldBindingHelper<String> activeInput = isSending.get() ? passwordInput : userIdInput;
                return activeInput.isValid() && confirmInput.isValid();
            }
        };

        this.resetState = new ContactVerificationState();

        // Password requirements validation colors (reactive)
        Observable[] passwordColorDependencies = new Observable[]{passwordText};
        this.passwordColor = new ObservableInt(passwordColorDependencies) {
            @Override
            public int get() {
                // Gray until the field is touched, then green or red by the length rule alone.
                int colorRes = passwordForm.touched.get()
                    ? (passwordForm.validityOf("RANGE_LENGTH").get() ? R.color.correct_green : R.color.error_red)
                    : R.color.label_gray;
                // Resolves the resource to a color int through the application context on every
                // read.
                SmartHsaApplication application = SmartHsaApplication.Companion.get();
                return ContextCompat.getColor(application, colorRes);
            }
        };

        Observable[] uppercaseDependencies = new Observable[]{passwordText};
        this.uppercaseColor = new ObservableInt(uppercaseDependencies) {
            @Override
            public int get() {
                return getValidationColor(SignUpForm.this, "AT_LEAST_ONE_UPPERCASE");
            }
        };

        Observable[] lowercaseDependencies = new Observable[]{passwordText};
        this.lowercaseColor = new ObservableInt(lowercaseDependencies) {
            @Override
            public int get() {
                return getValidationColor(SignUpForm.this, "AT_LEAST_ONE_LOWERCASE");
            }
        };

        Observable[] digitDependencies = new Observable[]{passwordText};
        this.digitColor = new ObservableInt(digitDependencies) {
            @Override
            public int get() {
                return getValidationColor(SignUpForm.this, "AT_LEAST_ONE_DIGIT");
            }
        };

        Observable[] specialCharDependencies = new Observable[]{passwordText};
        this.specialCharColor = new ObservableInt(specialCharDependencies) {
            @Override
            public int get() {
                return getValidationColor(SignUpForm.this, "AT_LEAST_ONE_SPECIAL_CHAR");
            }
        };
    }

    /**
     * Shared by the four rule colors. An untouched field is gray, and a passing rule is green. A
     * failing rule is blue when isPasswordLengthValid holds, else red. So a touched password that
     * fails the length rule shows red for every rule it fails.
     */
    public static int getValidationColor(SignUpForm instance, String ruleName) {
        int colorRes = instance.passwordForm.touched.get()
            ? (instance.passwordForm.validityOf(ruleName).get() ? R.color.correct_green
                : (instance.isPasswordLengthValid() ? R.color.blue : R.color.error_red))
            : R.color.label_gray;
        SmartHsaApplication application = SmartHsaApplication.Companion.get();
        return ContextCompat.getColor(application, colorRes);
    }
}
