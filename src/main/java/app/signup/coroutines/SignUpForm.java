package app.signup.coroutines;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.r_2;

import app.common.ContainsValueValidator;
import app.common.EmailCheck;
import app.common.EmptyOrValidPredicate;
import app.common.EqualTextValidator;
import common.FormField;
import common.FragmentAccountActivityBinding;
import app.common.LengthRangeCheck;
import app.common.PredicateValidator;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.SmartHsaApplication;

import java.util.ArrayList;
import java.util.List;

import ranges.LengthRange;

import text.TextValidator;

public final class SignUpForm {

    /**
     * Read only once, when userIdForm's range is built in the constructor. Changing these later
     * does not change that check.
     */
    public int minUserIdLength;
    public int maxUserIdLength;
    public final FormField<String> primaryInput;
    public final FormField<String> secondaryInput;
    public final FormField<String> emailErrors;
    public final ObservableBoolean isSubmitting;
    public final FormField<String> emailValidation;
    public final ObservableField<String> emailValue;
    public final FormField<String> userIdInput;
    public final ObservableBoolean isSending;
    public final ObservableField<List<String>> validationMessages;
    public final FormField<String> passwordInput;
    public final FormField<String> confirmInput;
    public final FormField<String> userIdErrors;
    public final FormField<String> userIdForm;
    public final FormField<String> passwordForm;
    public final FormField<String> passwordErrors;
    public final ObservableBoolean canSubmit;
    public final ContactVerificationState resetState;
    public final r_2 passwordColor;
    public final r_2 uppercaseColor;
    public final r_2 lowercaseColor;
    public final r_2 digitColor;
    public final r_2 specialCharColor;

    public void clearInputs() {
        confirmInput.text.set(null);
        userIdInput.text.set(null);
        passwordInput.text.set(null);
    }

    /**
     * True only when the length rule passes and at most one error entry remains.
     * getValidationColor uses this to show the last unmet requirement in blue instead of red.
     */
    public boolean isPasswordLengthValid() {
        FormField<String> passwordForm = this.passwordForm;
        boolean rangeLengthValid = passwordForm.validityOf("RANGE_LENGTH").get();
        if (!rangeLengthValid) return false;
        FormField<String> form = passwordForm;
        // Example: "abcdefg1!" has 9 characters and fails only the uppercase rule, so there is one
        // error and this returns true.
        return ((List) form.errors.get()).size() <= 1;
    }

    public SignUpForm() {
        this.minUserIdLength = 6;
        this.maxUserIdLength = 12;

        this.primaryInput = FragmentAccountActivityBinding.notBlankRules();
        this.secondaryInput = FragmentAccountActivityBinding.notBlankRules();

        List emailErrorRules = new ArrayList<>();
        emailErrorRules.add(FragmentAccountActivityBinding.zipFormat());
        this.emailErrors = new FormField<String>(emailErrorRules, null);

        this.isSubmitting = new ObservableBoolean(false);

        List emailValidations = new ArrayList<>();
        emailValidations.add(FragmentAccountActivityBinding.GENERIC_CARD);
        emailValidations.add(FragmentAccountActivityBinding.MASTERCARD);
        this.emailValidation = new FormField<String>(emailValidations, null);

        this.emailValue = new ObservableField<>();

        this.userIdInput = FragmentAccountActivityBinding.notBlankRules();
        this.isSending = new ObservableBoolean(false);
        this.validationMessages = new ObservableField<>();

        List passwordInputRules = new ArrayList<>();
        passwordInputRules.add(FragmentAccountActivityBinding.notBlankRule());
        passwordInputRules.add(new ContainsValueValidator(this.validationMessages));
        this.passwordInput = new FormField<String>(passwordInputRules, null);

        this.confirmInput = FragmentAccountActivityBinding.notBlankRules();

        List userIdErrorRules = new ArrayList<>();
        userIdErrorRules.add(new PredicateValidator("EMAIL", EmailCheck.INSTANCE));
        this.userIdErrors = new FormField<String>(userIdErrorRules, null);

        List userIdFormRules = new ArrayList<>();
        userIdFormRules.add(FragmentAccountActivityBinding.notBlankRule());
        LengthRange userIdRange = new LengthRange(minUserIdLength, maxUserIdLength);
        userIdFormRules.add(new PredicateValidator("RANGE_LENGTH", new LengthRangeCheck(userIdRange)));
        // Allows only letters, digits and underscore. It is wrapped in EmptyOrValidPredicate, so
        // an empty ID passes this rule and is reported by NOT_BLANK instead.
        TextValidator userIdPattern = new TextValidator("^[a-zA-Z0-9_]*$");
        userIdFormRules.add(new PredicateValidator("ALLOWED_SYMBOLS_TAG", new EmptyOrValidPredicate(userIdPattern)));
        this.userIdForm = new FormField<String>(userIdFormRules, null);

        // Validators for user ID error display
        Observable[] userIdDependencies = new Observable[]{userIdForm.errors};
        new r_2(userIdDependencies) {
            @Override
            public int b() {
                // Return appropriate string resource ID based on validation state
                FormField<String> form = userIdForm;
                // Failures are checked in rule order (blank, then length, then symbols), so only
                // one message is chosen even when several rules fail.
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
        LengthRange passwordRange = new LengthRange(8, 16);
        // The color fields query these rules by the tags RANGE_LENGTH and AT_LEAST_ONE_*. Those
        // query strings must match the rules' tags.
        passwordFormRules.add(new PredicateValidator("RANGE_LENGTH", new LengthRangeCheck(passwordRange)));
        passwordFormRules.add(FragmentAccountActivityBinding.UPPERCASE_RULE);
        passwordFormRules.add(FragmentAccountActivityBinding.LOWERCASE_RULE);
        passwordFormRules.add(FragmentAccountActivityBinding.DIGIT_RULE);
        passwordFormRules.add(FragmentAccountActivityBinding.SPECIAL_CHAR_RULE);
        this.passwordForm = new FormField<String>(passwordFormRules, null);

        List passwordErrorRules = new ArrayList<>();
        // The validator receives the password's ObservableField itself, not its current string.
        ObservableField<String> passwordText = this.passwordForm.text;
        passwordErrorRules.add(new EqualTextValidator(passwordText));
        this.passwordErrors = new FormField<String>(passwordErrorRules, null);


        // Submit enabled - combines multiple conditions
        Observable[] canSubmitDependencies = new Observable[]{this.userIdInput.text, this.confirmInput.text, this.passwordInput.text, this.isSending};
        // isSending is a dependency, so switching modes recomputes this value. While sending,
        // passwordInput is checked instead of userIdInput, and confirmInput is required in both
        // modes.
        this.canSubmit = new ObservableBoolean(canSubmitDependencies) {
            @Override
            public boolean get() {
                FormField<String> activeInput = isSending.get() ? passwordInput : userIdInput;
                return activeInput.isValid() && confirmInput.isValid();
            }
        };

        this.resetState = new ContactVerificationState();

        // Password requirements validation colors (reactive)
        Observable[] passwordColorDependencies = new Observable[]{passwordText};
        // Gray until the password is touched, then green or red based on the length rule alone. It
        // recomputes only when the password text changes.
        this.passwordColor = new r_2(passwordColorDependencies) {
            @Override
            public int b() {
                int colorRes = passwordForm.touched.get()
                    ? (passwordForm.validityOf("RANGE_LENGTH").get() ? R.color.correct_green : R.color.error_red)
                    : R.color.label_gray;
                SmartHsaApplication instance = SmartHsaApplication.instance;
                SmartHsaApplication application = SmartHsaApplication.AppHolder.get();
                return resources.ResourceUtils.getColor(application, colorRes);
            }
        };

        Observable[] uppercaseDependencies = new Observable[]{passwordText};
        this.uppercaseColor = new r_2(uppercaseDependencies) {
            @Override
            public int b() {
                return getValidationColor(SignUpForm.this, "AT_LEAST_ONE_UPPERCASE");
            }
        };

        Observable[] lowercaseDependencies = new Observable[]{passwordText};
        this.lowercaseColor = new r_2(lowercaseDependencies) {
            @Override
            public int b() {
                return getValidationColor(SignUpForm.this, "AT_LEAST_ONE_LOWERCASE");
            }
        };

        Observable[] digitDependencies = new Observable[]{passwordText};
        this.digitColor = new r_2(digitDependencies) {
            @Override
            public int b() {
                return getValidationColor(SignUpForm.this, "AT_LEAST_ONE_DIGIT");
            }
        };

        Observable[] specialCharDependencies = new Observable[]{passwordText};
        this.specialCharColor = new r_2(specialCharDependencies) {
            @Override
            public int b() {
                return getValidationColor(SignUpForm.this, "AT_LEAST_ONE_SPECIAL_CHAR");
            }
        };
    }

    /**
     * Gray before the password is touched and green when the named rule passes. A failing rule is
     * blue when it is the only failure left with the length valid, otherwise red. Example:
     * "abcdefgh" fails uppercase, digit and special, so all three rows are red. "Abcdefg1" fails
     * only special, so that row is blue.
     */
    public static int getValidationColor(SignUpForm instance, String ruleName) {
        int colorRes = instance.passwordForm.touched.get()
            ? (instance.passwordForm.validityOf(ruleName).get() ? R.color.correct_green
                : (instance.isPasswordLengthValid() ? R.color.blue : R.color.error_red))
            : R.color.label_gray;
        SmartHsaApplication instance2 = SmartHsaApplication.instance;
        SmartHsaApplication application = SmartHsaApplication.AppHolder.get();
        return resources.ResourceUtils.getColor(application, colorRes);
    }
}
