/*
 * Backs the screen for adding a dependent. DependentFormState holds every input; its validation
 * rules are built once, using the RequireDependentDOBSSN feature flag, and its *Error methods turn
 * rule results into string resource ids for the views. The view model owns the form and an
 * activeErrors list, and a callback on the form removes errors as relationship, birth date, state
 * or shipping state get values. The same callback adds the birth-date error back when a
 * notification finds no date. sanitizeAlphanumeric is a static helper that trims input and strips
 * it down to letters and digits.
 */
package app.profile;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import app.common.ConsumableLiveData;
import app.common.TrueStringPredicate;
import app.common.FieldBindingHelper;
import app.common.ValidatedTextBinding;
import app.common.ValidationRules;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeService;
import app.viewmodels.RepositoryFlow;
import app.viewmodels.RepositoryState;
import app.viewmodels.KoinAndroidViewModel;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.caldavel.fismobile.repository.model.profile.GenderEnum;
import com.caldavel.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import app.util.DateUtils;
import features.FeatureFlag;
import features.FeatureFlags;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class DependentEditorViewModel extends KoinAndroidViewModel {
    public final DependentsProvider dependentsProvider;
    public final EmployeeService employeeService;
    public final CardsProvider cardsProvider;
    /**
     * The feature-flag source. The form reads it once at construction, while
     * requiresDependentDobSsn reads it on each call.
     */
    public final FeatureFlags participant;
    public final ConsumableLiveData<List<DependentFieldError>> errors;
    public final RepositoryState<String> title;
    /** Saving the new dependent; its value is the dependent's id. */
    public final RepositoryFlow<String> saveRequest;
    public ProfileUser profileUser;
    public Function0<Unit> eventChannel;
    public final ObservableArrayList<DependentFieldError> activeErrors;
    public final DependentFormState form;

    public DependentEditorViewModel(final Application app, final DependentsProvider dependentsProvider, EmployeeService employeeService, CardsProvider cardsProvider, FeatureFlags participant) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(dependentsProvider, "dependentsProvider");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(cardsProvider, "cardsProvider");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.dependentsProvider = dependentsProvider;
        this.employeeService = employeeService;
        this.cardsProvider = cardsProvider;
        this.participant = participant;
        this.errors = new ConsumableLiveData<>();
        this.title = new RepositoryState<>(getRepository());
        this.saveRequest = new RepositoryFlow<>(getRepository());
        this.activeErrors = new ObservableArrayList<>();
        this.form = new DependentFormState(participant);
        // Attached once in the constructor, before any write, so it sees every notification the
        // form raises.
        this.form.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!(sender instanceof DependentFormState)) return;
                // Ids 12, 18, 67 and 64 are the ones this code pairs with relationship, birthDate,
                // state and shippingState; any other id is ignored.
                if (propertyId == 12) {
                    if (form.relationship != null) {
                        // remove drops one occurrence per call, so the loop clears every copy.
                        while (activeErrors.contains(DependentFieldError.RELATIONSHIP_EMPTY)) {
                            activeErrors.remove(DependentFieldError.RELATIONSHIP_EMPTY);
                        }
                    }
                } else if (propertyId == 18) {
                    // Birth date is the only field here whose error is both removed and added. A
                    // notification with a null date puts BIRTH_DATE_EMPTY back, and the contains
                    // check keeps it to one copy.
                    if (form.birthDate != null) {
                        while (activeErrors.contains(DependentFieldError.BIRTH_DATE_EMPTY)) {
                            activeErrors.remove(DependentFieldError.BIRTH_DATE_EMPTY);
                        }
                    } else if (!activeErrors.contains(DependentFieldError.BIRTH_DATE_EMPTY)) {
                        activeErrors.add(DependentFieldError.BIRTH_DATE_EMPTY);
                    }
                } else if (propertyId == 67) {
                    if (form.state.length() > 0) {
                        while (activeErrors.contains(DependentFieldError.STATE_EMPTY)) {
                            activeErrors.remove(DependentFieldError.STATE_EMPTY);
                        }
                    }
                } else if (propertyId == 64) {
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

    public ObservableArrayList<DependentFieldError> getActiveErrors() {
        return this.activeErrors;
    }

    /**
     * Checks the flag afresh on each call, whereas the ssn rules reflect the flag only as it stood
     * when the form was built.
     */
    public boolean requiresDependentDobSsn() {
        return this.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN);
    }

    /**
     * Trims leading and trailing characters with code 32 or below, then deletes everything that is
     * not an ASCII letter or digit; null gives an empty string. Example: " 12-ab C " trims to
     * "12-ab C" and becomes "12abC".
     */
    public static String sanitizeAlphanumeric(String str) {
        if (str == null) return "";
        int end = str.length() - 1;
        boolean endLetter = false;
        int i = 0;
        // A two-phase scan: i walks forward past low characters until it meets a kept one, then
        // endLetter flips and end walks back. Example: "  ab " has end 4; i moves to 2 at 'a',
        // then end drops to 3 at 'b' and the loop breaks, leaving "ab".
        while (i <= end) {
            boolean letter = Intrinsics.compare(
                    str.charAt(endLetter ? end : i), 32) <= 0;
            if (endLetter) {
                if (letter) end--;
                else break;
            } else {
                if (letter) i++;
                else endLetter = true;
            }
        }
        // For an all-whitespace input, i passes end, so this becomes subSequence(length, length),
        // the empty string.
        String trimmed = str.subSequence(i, end + 1).toString();
        if (trimmed == null) return "";
        // The negated class keeps only ASCII letters and digits, so accented letters, punctuation
        // and inner spaces are all removed.
        Pattern compile = Pattern.compile("[" + "^A-Za-z0-9" + "]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        String replaced = compile.matcher(trimmed).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaced,
                "nativePattern.matcher(in…).replaceAll(replacement)");
        return replaced;
    }

    /**
     * Observable state for a new dependent. Text inputs are FieldBindingHelpers. relationship,
     * gender, birthDate, state, shippingState, shippingDiffers and shippingRequired are plain
     * fields, so a writer must raise notifyPropertyChanged for views and the view model's callback
     * to see a change.
     */
    public static final class DependentFormState extends BaseObservable {
        public final FieldBindingHelper<String> ssn;
        public final FieldBindingHelper<String> firstName;
        public final FieldBindingHelper<String> initial;
        public final FieldBindingHelper<String> lastName;
        public final FieldBindingHelper<String> phone;
        public EmployeeRelationEnum relationship;
        public GenderEnum gender;
        public Date birthDate;
        public final FieldBindingHelper<String> addressLine1;
        public final FieldBindingHelper<String> addressLine2;
        public final FieldBindingHelper<String> city;
        public String state;
        public final FieldBindingHelper<String> zip;
        public boolean shippingDiffers;
        public final FieldBindingHelper<String> shippingAddressLine1;
        public final FieldBindingHelper<String> shippingAddressLine2;
        public final FieldBindingHelper<String> shippingCity;
        public String shippingState;
        public final FieldBindingHelper<String> shippingZip;
        /**
         * When false, the shipping error methods skip their not-blank checks but still check
         * symbols and zip format.
         */
        public boolean shippingRequired;

        public DependentFormState(FeatureFlags participant) {
            super();
            Intrinsics.checkNotNullParameter(participant, "participant");
            // Read once here, so the SSN field's rule list stays fixed for the life of the form.
            boolean requiredDobSsn = participant.isEnabled(FeatureFlag.RequireDependentDOBSSN);
            this.firstName = ValidationRules.notBlankWithSymbolsRules();
            this.initial = ValidationRules.symbolsRules();
            this.lastName = ValidationRules.notBlankWithSymbolsRules();
            List ssnRules = new ArrayList();
            // The mask groups 3, 2 and 4 digits, nine in all, matching the \d{9} check tagged SSN.
            List pattern = CollectionsKt.listOf("[000] [00] [0000]");
            ssnRules.add(new ValidatedTextBinding(
                    "SSN",
                    pattern,
                    new Regex("\\d{9}"),
                    TrueStringPredicate.INSTANCE
            ));
            // The not-blank rule is added only when the flag is on.
            if (requiredDobSsn) {
                ssnRules.add(ValidationRules.notBlankRule());
            }
            this.ssn = new FieldBindingHelper<String>(ssnRules, null);
            List phoneRules = new ArrayList();
            phoneRules.add(ValidationRules.phoneFormat());
            this.phone = new FieldBindingHelper<>(phoneRules, null);
            // Gender starts as UNSPECIFIED, while relationship and birthDate start null, which is
            // what the view model's relationship and birth-date checks test for.
            this.gender = GenderEnum.UNSPECIFIED;
            this.addressLine1 = ValidationRules.notBlankWithSymbolsRules();
            this.addressLine2 = ValidationRules.symbolsRules();
            this.city = ValidationRules.notBlankWithSymbolsRules();
            this.state = "";
            List zipRules = new ArrayList();
            zipRules.add(ValidationRules.notBlankRule());
            zipRules.add(ValidationRules.zipFormat());
            this.zip = new FieldBindingHelper<>(zipRules, null);
            this.shippingAddressLine1 = ValidationRules.notBlankWithSymbolsRules();
            this.shippingAddressLine2 = ValidationRules.symbolsRules();
            this.shippingCity = ValidationRules.notBlankWithSymbolsRules();
            this.shippingState = "";
            List shippingZipRules = new ArrayList();
            shippingZipRules.add(ValidationRules.notBlankRule());
            shippingZipRules.add(ValidationRules.zipFormat());
            this.shippingZip = new FieldBindingHelper<>(shippingZipRules, null);
        }

        public final String formatBirthDate() {
            Date date = this.birthDate;
            // Returns empty text when no date has been picked.
            return date == null ? "" : DateUtils.format(date);
        }

        /**
         * Each *Error method returns a string resource id. It tests the rules in order, so the
         * first failure wins, and R.string.empty means no error. Here a blank name reports the
         * required message before the symbols check is reached.
         */
        public final int firstNameError() {
            if (!this.firstName.check("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_fn_required;
            }
            if (!this.firstName.check("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_fn_invalid_digits;
            }
            return R.string.empty;
        }

        public final int initialError() {
            // Slip mended: the initial has only the ALLOWED_SYMBOLS_TAG rule; asking for
            // NOT_BLANK, which it lacks, never reported bad symbols.
            if (!this.initial.check("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_initial_invalid_digits;
            }
            return R.string.empty;
        }

        public final int lastNameError() {
            if (!this.lastName.check("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_ln_required;
            }
            if (!this.lastName.check("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_ln_invalid_digits;
            }
            return R.string.empty;
        }

        /**
         * The NOT_BLANK rule exists on ssn only if the flag was on when the form was built. The
         * SSN tag checks for nine digits.
         */
        public final int ssnError() {
            if (!this.ssn.check("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_ssn_required;
            }
            if (!this.ssn.check("SSN").get()) {
                return R.string.dependent_editor_error_ssn_length;
            }
            return R.string.empty;
        }

        public final int addressError() {
            if (!this.addressLine1.check("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_address_required;
            }
            if (!this.addressLine1.check("ALLOWED_SYMBOLS_TAG").get()
                    || !this.addressLine2.check("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_address_invalid_digits;
            }
            return R.string.empty;
        }

        public final int cityError() {
            if (!this.city.check("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_city_required;
            }
            if (!this.city.check("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_city_invalid_digits;
            }
            return R.string.empty;
        }

        public final int zipError() {
            if (!this.zip.check("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_zip_empty;
            }
            if (!this.zip.check("ZIP").get()) {
                return R.string.dependent_editor_error_zip_5_char;
            }
            return R.string.empty;
        }

        /**
         * Phone has no not-blank rule, so only the PHONE format rule can produce this error.
         */
        public final int phoneError() {
            if (!this.phone.check("PHONE").get()) {
                return R.string.dependent_editor_error_phone_length;
            }
            return R.string.empty;
        }

        /**
         * Only the not-blank check depends on shippingRequired; the symbol checks on both shipping
         * lines apply either way.
         */
        public final int shippingAddressError() {
            if (this.shippingRequired
                    && !this.shippingAddressLine1.check("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_address_required;
            }
            if (!this.shippingAddressLine1.check("ALLOWED_SYMBOLS_TAG").get()
                    || !this.shippingAddressLine2.check("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_shipping_invalid_digits;
            }
            return R.string.empty;
        }

        public final int shippingCityError() {
            if (this.shippingRequired
                    && !this.shippingCity.check("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_city_required;
            }
            if (!this.shippingCity.check("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_shipping_city_invalid_digits;
            }
            return R.string.empty;
        }

        /**
         * The ZIP format check runs even when shippingRequired is false, because the shipping zip
         * always carries the format rule.
         */
        public final int shippingZipError() {
            if (this.shippingRequired
                    && !this.shippingZip.check("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_zip_empty;
            }
            if (!this.shippingZip.check("ZIP").get()) {
                return R.string.dependent_editor_error_shipping_zip_5_char;
            }
            return R.string.empty;
        }

        /**
         * Getters that expose the fields to data binding; each returns the field itself.
         */
        public final FieldBindingHelper<String> getShippingAddressLine2() {
            return this.shippingAddressLine2;
        }

        public final FieldBindingHelper<String> getShippingZip() {
            return this.shippingZip;
        }

        public final String getShippingState() {
            return this.shippingState;
        }

        public final FieldBindingHelper<String> getSsn() {
            return this.ssn;
        }

        public final String getState() {
            return this.state;
        }

        public final FieldBindingHelper<String> getZip() {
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

        public final FieldBindingHelper<String> getAddressLine1() {
            return this.addressLine1;
        }

        public final FieldBindingHelper<String> getAddressLine2() {
            return this.addressLine2;
        }

        public final FieldBindingHelper<String> getCity() {
            return this.city;
        }

        public final FieldBindingHelper<String> getFirstName() {
            return this.firstName;
        }

        public final FieldBindingHelper<String> getInitial() {
            return this.initial;
        }

        public final FieldBindingHelper<String> getLastName() {
            return this.lastName;
        }

        public final FieldBindingHelper<String> getPhone() {
            return this.phone;
        }

        public final FieldBindingHelper<String> getShippingCity() {
            return this.shippingCity;
        }

        public final boolean isShippingRequired() {
            return this.shippingRequired;
        }

        public final FieldBindingHelper<String> getShippingAddressLine1() {
            return this.shippingAddressLine1;
        }
    }
}
