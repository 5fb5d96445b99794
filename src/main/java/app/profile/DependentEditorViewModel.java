package app.profile;

import android.app.Application;

import app.common.ConsumableLiveData;
import app.common.TrueStringPredicate;
import common.ValidatedField;
import app.common.ValidatedTextBinding;
import app.common.ValidationRules;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeService;
import app.viewmodels.AccountsResource;
import app.viewmodels.KoinAndroidViewModel;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.caldavel.fismobile.repository.model.profile.GenderEnum;
import com.caldavel.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import core.DateUtils;
import core.FeatureFlag;
import features.FeatureFlags;

/**
 * Editor state for one dependent. activeErrors holds the error keys currently shown. The form
 * callback below keeps the keys for relationship, birth date, state and shipping state in step
 * with those fields.
 */
public final class DependentEditorViewModel extends KoinAndroidViewModel {
    public final DependentsProvider dependentsProvider;
    public final EmployeeService employeeService;
    public final CardsProvider cardsProvider;
    public final FeatureFlags participant;
    public final ConsumableLiveData<List<DependentFieldError>> errors;
    public final AccountsResource<String> title;
    public ProfileUser profileUser;
    public wd.a_2<md.q_2> eventChannel;
    public final androidx.databinding.m_2<DependentFieldError> activeErrors;
    public final DependentFormState form;

    public DependentEditorViewModel(final Application app, final DependentsProvider dependentsProvider, EmployeeService employeeService, CardsProvider cardsProvider, FeatureFlags participant) {
        super(app);
        xd.h_2.f(app, "app");
        xd.h_2.f(dependentsProvider, "dependentsProvider");
        xd.h_2.f(employeeService, "employeeService");
        xd.h_2.f(cardsProvider, "cardsProvider");
        xd.h_2.f(participant, "participant");
        this.dependentsProvider = dependentsProvider;
        this.employeeService = employeeService;
        this.cardsProvider = cardsProvider;
        this.participant = participant;
        this.errors = new ConsumableLiveData<>();
        this.title = new AccountsResource<>(getRepository());
        this.activeErrors = new androidx.databinding.m_2<>();
        this.form = new DependentFormState(participant);
        // These four fields are plain values, not ValidatedField, so their errors are cleared or
        // added here by property id instead of by validation rules.
        this.form.addOnPropertyChangedCallback(new androidx.databinding.l_2.a_2() {
            @Override
            public void d(int propertyId, androidx.databinding.l_2 sender) {
                // Only changes raised by the form itself are handled; other senders are ignored.
                if (!(sender instanceof DependentFormState)) return;
                if (propertyId == 12) {
                    // Picking a relationship only clears its error. Nothing here adds
                    // RELATIONSHIP_EMPTY back if the relationship becomes null again.
                    if (form.relationship != null) {
                        // A loop rather than a single remove, so every duplicate key goes, not
                        // just the first.
                        while (activeErrors.contains(DependentFieldError.RELATIONSHIP_EMPTY)) {
                            activeErrors.remove(DependentFieldError.RELATIONSHIP_EMPTY);
                        }
                    }
                } else if (propertyId == 18) {
                    // Birth date is the only field handled both ways: setting it clears the error,
                    // and clearing it adds the error back.
                    if (form.birthDate != null) {
                        while (activeErrors.contains(DependentFieldError.BIRTH_DATE_EMPTY)) {
                            activeErrors.remove(DependentFieldError.BIRTH_DATE_EMPTY);
                        }
                    } else if (!activeErrors.contains(DependentFieldError.BIRTH_DATE_EMPTY)) {
                        activeErrors.add(DependentFieldError.BIRTH_DATE_EMPTY);
                    }
                } else if (propertyId == 67) {
                    // State starts as "", so an empty string counts as not chosen and leaves
                    // STATE_EMPTY in place.
                    if (form.state.length() > 0) {
                        while (activeErrors.contains(DependentFieldError.STATE_EMPTY)) {
                            activeErrors.remove(DependentFieldError.STATE_EMPTY);
                        }
                    }
                } else if (propertyId == 64) {
                    // Same rule as state: only a non-empty shipping state clears
                    // SHIPPING_STATE_EMPTY.
                    if (form.shippingState.length() > 0) {
                        while (activeErrors.contains(DependentFieldError.SHIPPING_STATE_EMPTY)) {
                            activeErrors.remove(DependentFieldError.SHIPPING_STATE_EMPTY);
                        }
                    }
                }
            }
        });
    }

    public DependentFormState getForm() {
        return this.form;
    }

    public androidx.databinding.m_2<DependentFieldError> getActiveErrors() {
        return this.activeErrors;
    }

    /**
     * Read on every call, so it follows the flag's current value. DependentFormState reads the
     * flag only once.
     */
    public boolean requiresDependentDobSsn() {
        return this.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN);
    }

    /**
     * A null input returns "". Otherwise leading and trailing characters that pass the test below
     * are cut, and then every character outside A-Z, a-z and 0-9 is removed.
     */
    public static String sanitizeAlphanumeric(String str) {
        if (str == null) return "";
        int end = str.length() - 1;
        boolean endLetter = false;
        int i = 0;
        // The first phase moves i forward until a character fails the test. After that, end moves
        // back until one fails. If every character passes, i ends past end and the result is
        // empty.
        while (i <= end) {
            boolean letter = xd.h_2.h(
                    str.charAt(endLetter ? end : i), 32) <= 0;
            if (endLetter) {
                if (letter) end--;
                else break;
            } else {
                if (letter) i++;
                else endLetter = true;
            }
        }
        String trimmed = str.subSequence(i, end + 1).toString();
        if (trimmed == null) return "";
        // For example, "a-1 b" becomes "a1b" after this step.
        Pattern compile = Pattern.compile("[" + "^A-Za-z0-9" + "]");
        xd.h_2.e(compile, "compile(pattern)");
        String replaced = compile.matcher(trimmed).replaceAll("");
        xd.h_2.e(replaced,
                "nativePattern.matcher(in…).replaceAll(replacement)");
        return replaced;
    }

    /**
     * Bindable form for the editor. Text fields carry their rules in ValidatedField, while
     * relationship, birth date, state and shipping state are plain values.
     */
    public static final class DependentFormState extends androidx.databinding.a_2 {
        public final ValidatedField<String> ssn;
        public final ValidatedField<String> firstName;
        public final ValidatedField<String> initial;
        public final ValidatedField<String> lastName;
        public final ValidatedField<String> phone;
        public EmployeeRelationEnum relationship;
        public GenderEnum gender;
        public Date birthDate;
        public final ValidatedField<String> addressLine1;
        public final ValidatedField<String> addressLine2;
        public final ValidatedField<String> city;
        public String state;
        public final ValidatedField<String> zip;
        public boolean shippingDiffers;
        public final ValidatedField<String> shippingAddressLine1;
        public final ValidatedField<String> shippingAddressLine2;
        public final ValidatedField<String> shippingCity;
        public String shippingState;
        public final ValidatedField<String> shippingZip;
        public boolean shippingRequired;

        public DependentFormState(FeatureFlags participant) {
            super();
            xd.h_2.f(participant, "participant");
            // The flag is read once, so the SSN rules are fixed for the life of this form.
            boolean requiredDobSsn = participant.isEnabled(FeatureFlag.RequireDependentDOBSSN);
            this.firstName = ValidationRules.notBlankWithSymbolsRules();
            this.initial = ValidationRules.symbolsRules();
            this.lastName = ValidationRules.notBlankWithSymbolsRules();
            List ssnRules = new ArrayList();
            // The mask groups of 3, 2 and 4 add up to 9, the length in the digit pattern. So
            // "123456789" fills the mask exactly.
            List pattern = jc.e_2.x("[000] [00] [0000]");
            ssnRules.add(new ValidatedTextBinding(
                    "SSN",
                    pattern,
                    new lg.d_2("\\d{9}"),
                    TrueStringPredicate.INSTANCE
            ));
            // The not-blank rule is only in the SSN list when the flag is on. With the flag off,
            // an empty SSN passes the rules in this list.
            if (requiredDobSsn) {
                ssnRules.add(ValidationRules.notBlankRule());
            }
            this.ssn = new ValidatedField<String>(ssnRules, null);
            List phoneRules = new ArrayList();
            phoneRules.add(ValidationRules.phoneFormat());
            this.phone = new ValidatedField<>(phoneRules, null);
            // Gender starts at UNSPECIFIED. Relationship and birth date start null, so their
            // errors stay until they are set.
            this.gender = GenderEnum.UNSPECIFIED;
            this.addressLine1 = ValidationRules.notBlankWithSymbolsRules();
            this.addressLine2 = ValidationRules.symbolsRules();
            this.city = ValidationRules.notBlankWithSymbolsRules();
            this.state = "";
            List zipRules = new ArrayList();
            zipRules.add(ValidationRules.notBlankRule());
            zipRules.add(ValidationRules.zipFormat());
            this.zip = new ValidatedField<>(zipRules, null);
            this.shippingAddressLine1 = ValidationRules.notBlankWithSymbolsRules();
            this.shippingAddressLine2 = ValidationRules.symbolsRules();
            this.shippingCity = ValidationRules.notBlankWithSymbolsRules();
            this.shippingState = "";
            List shippingZipRules = new ArrayList();
            shippingZipRules.add(ValidationRules.notBlankRule());
            shippingZipRules.add(ValidationRules.zipFormat());
            this.shippingZip = new ValidatedField<>(shippingZipRules, null);
        }

        /**
         * Returns "" while no birth date is set.
         */
        public final String formatBirthDate() {
            Date date = this.birthDate;
            return date == null ? "" : DateUtils.format(date);
        }

        /**
         * Each error method checks blankness before format, so an empty field reports "required"
         * rather than "invalid". R.string.empty means no error.
         */
        public final int firstNameError() {
            if (!this.firstName.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_fn_required;
            }
            if (!this.firstName.validity("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_fn_invalid_digits;
            }
            return R.string.empty;
        }

        public final int initialError() {
            if (!this.initial.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_initial_invalid_digits;
            }
            return R.string.empty;
        }

        public final int lastNameError() {
            if (!this.lastName.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_ln_required;
            }
            if (!this.lastName.validity("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_ln_invalid_digits;
            }
            return R.string.empty;
        }

        /**
         * The blank check comes first, so a required empty SSN never shows the length message.
         */
        public final int ssnError() {
            if (!this.ssn.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_ssn_required;
            }
            if (!this.ssn.validity("SSN").get()) {
                return R.string.dependent_editor_error_ssn_length;
            }
            return R.string.empty;
        }

        /**
         * Only line 1 must be filled in. Both lines must pass the symbol check.
         */
        public final int addressError() {
            if (!this.addressLine1.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_address_required;
            }
            if (!this.addressLine1.validity("ALLOWED_SYMBOLS_TAG").get()
                    || !this.addressLine2.validity("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_address_invalid_digits;
            }
            return R.string.empty;
        }

        public final int cityError() {
            if (!this.city.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_city_required;
            }
            if (!this.city.validity("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_city_invalid_digits;
            }
            return R.string.empty;
        }

        public final int zipError() {
            if (!this.zip.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_zip_empty;
            }
            if (!this.zip.validity("ZIP").get()) {
                return R.string.dependent_editor_error_zip_5_char;
            }
            return R.string.empty;
        }

        public final int phoneError() {
            if (!this.phone.validity("PHONE").get()) {
                return R.string.dependent_editor_error_phone_length;
            }
            return R.string.empty;
        }

        /**
         * Shipping fields are only required when shippingRequired is set. The symbol and format
         * checks apply either way.
         */
        public final int shippingAddressError() {
            if (this.shippingRequired
                    && !this.shippingAddressLine1.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_address_required;
            }
            if (!this.shippingAddressLine1.validity("ALLOWED_SYMBOLS_TAG").get()
                    || !this.shippingAddressLine2.validity("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_shipping_invalid_digits;
            }
            return R.string.empty;
        }

        public final int shippingCityError() {
            if (this.shippingRequired
                    && !this.shippingCity.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_city_required;
            }
            if (!this.shippingCity.validity("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_shipping_city_invalid_digits;
            }
            return R.string.empty;
        }

        /**
         * An empty shipping zip still runs the ZIP check when shipping is not required.
         */
        public final int shippingZipError() {
            if (this.shippingRequired
                    && !this.shippingZip.validity("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_zip_empty;
            }
            if (!this.shippingZip.validity("ZIP").get()) {
                return R.string.dependent_editor_error_shipping_zip_5_char;
            }
            return R.string.empty;
        }

        public final ValidatedField<String> getShippingAddressLine2() {
            return this.shippingAddressLine2;
        }

        public final ValidatedField<String> getShippingZip() {
            return this.shippingZip;
        }

        public final String getShippingState() {
            return this.shippingState;
        }

        public final ValidatedField<String> getSsn() {
            return this.ssn;
        }

        public final String getState() {
            return this.state;
        }

        public final ValidatedField<String> getZip() {
            return this.zip;
        }

        public final boolean isShippingDiffers() {
            return this.shippingDiffers;
        }

        public final GenderEnum getGender() {
            return this.gender;
        }

        public final EmployeeRelationEnum getRelationship() {
            return this.relationship;
        }

        public final ValidatedField<String> getAddressLine1() {
            return this.addressLine1;
        }

        public final ValidatedField<String> getAddressLine2() {
            return this.addressLine2;
        }

        public final ValidatedField<String> getCity() {
            return this.city;
        }

        public final ValidatedField<String> getFirstName() {
            return this.firstName;
        }

        public final ValidatedField<String> getInitial() {
            return this.initial;
        }

        public final ValidatedField<String> getLastName() {
            return this.lastName;
        }

        public final ValidatedField<String> getPhone() {
            return this.phone;
        }

        public final ValidatedField<String> getShippingCity() {
            return this.shippingCity;
        }

        public final boolean isShippingRequired() {
            return this.shippingRequired;
        }

        public final ValidatedField<String> getShippingAddressLine1() {
            return this.shippingAddressLine1;
        }
    }
}
