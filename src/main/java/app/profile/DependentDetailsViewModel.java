/*
 * Backs the screen for a dependent's contact details. The constructor copies a DependentDetails
 * into a DependentContactFields form, turning nulls into empty text, and decides whether the
 * shipping address is shown as different from the home address. The form is a BaseObservable whose
 * state, shippingState, shippingDiffers and birthDate are plain fields, so each write to them is
 * followed by a notifyPropertyChanged. A callback on the form clears the matching error from
 * activeErrors once a state is chosen. onProfileLoaded must run before onSetSameAddress can copy
 * the employee's address, and onFormReady pushes the form text back through the bound views after
 * binding.
 */
package app.profile;

import android.app.Application;
import android.app.DatePickerDialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.common.ConsumableLiveData;
import app.common.FieldBindingHelper;
import app.common.ValidationRules;
import app.provider.DependentsProvider;
import app.viewmodels.RepositoryState;
import app.viewmodels.KoinAndroidViewModel;

import com.caldavel.fismobile.repository.model.profile.Dependent;
import com.caldavel.fismobile.repository.model.profile.DependentDetails;
import com.caldavel.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DependentDetailsViewModel extends KoinAndroidViewModel {

    public final DependentsProvider dependentsProvider;
    public final DependentDetails dependent;
    public final ProfileUser profileUser;
    public final RepositoryState<Pair<ProfileUser, List<Dependent>>> profileAndDependents;
    public final DependentContactFields form;
    public final ConsumableLiveData<List<DependentFieldError>> errors;
    public final RepositoryState<Object> pageTitle;
    public Function0<Unit> eventChannel;
    public final ObservableArrayList<DependentFieldError> activeErrors;
    /** The employee's profile, whose address the dependent can take. */
    public final MutableLiveData<ProfileUser> profile;
    public final RepositoryState<DependentDetails> resultLive;
    /**
     * Set only by onProfileLoaded, and onSetSameAddress does nothing while it is null. It is
     * separate from the profile LiveData, which starts from the constructor argument.
     */
    private ProfileUser loadedProfile;

    public DependentDetailsViewModel(Application app,
                                     DependentsProvider dependentsProvider,
                                     DependentDetails dependent,
                                     ProfileUser profileUser) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(dependentsProvider, "dependentsProvider");
        Intrinsics.checkNotNullParameter(dependent, "dependent");
        Intrinsics.checkNotNullParameter(profileUser, "profileUser");
        this.dependentsProvider = dependentsProvider;
        this.dependent = dependent;
        this.profileUser = profileUser;
        this.form = new DependentContactFields();
        this.errors = new ConsumableLiveData<>();
        this.pageTitle = new RepositoryState<>(getRepository());
        this.profileAndDependents = new RepositoryState<>(getRepository());
        this.activeErrors = new ObservableArrayList<>();
        this.profile = new MutableLiveData<>(profileUser);
        this.resultLive = new RepositoryState<>(getRepository());

        // Reacts only to the ids this class raises after writing state (67) and shippingState
        // (64). It removes an error once the value is non-empty and never adds one.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!(sender instanceof DependentContactFields)) return;
                if (propertyId == 67) {
                    if (form.state.length() > 0) {
                        // ObservableArrayList.remove takes out one occurrence per call, so the
                        // loop runs until every copy of the error is gone.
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
        };

        // Initialize form fields from dependent model
        form.phone.field.set(dependent.getPhone() == null ? "" : dependent.getPhone());

        // True when every shipping field is missing or blank
        boolean shippingBlank = false;
        String cAddress = dependent.getShippingAddressLine1();
        if (cAddress == null || StringsKt.isBlank(cAddress)) {
            String cAddr2 = dependent.getShippingAddressLine2();
            if (cAddr2 == null || StringsKt.isBlank(cAddr2)) {
                String cCity = dependent.getShippingAddressCity();
                if (cCity == null || StringsKt.isBlank(cCity)) {
                    String cZip = dependent.getShippingAddressZip();
                    if (cZip == null || StringsKt.isBlank(cZip)) {
                        String cState = dependent.getShippingAddressState();
                        shippingBlank = cState == null || StringsKt.isBlank(cState);
                    }
                }
            }
        }

        form.shippingDiffers = !shippingBlank
                && !(Intrinsics.areEqual(dependent.getAddressLine1(), dependent.getShippingAddressLine1())
                && Intrinsics.areEqual(dependent.getAddressLine2(), dependent.getShippingAddressLine2())
                && Intrinsics.areEqual(dependent.getCity(), dependent.getShippingAddressCity())
                && Intrinsics.areEqual(dependent.getZip(), dependent.getShippingAddressZip())
                && Intrinsics.areEqual(dependent.getState(), dependent.getShippingAddressState()));
        // shippingDiffers is a plain field, so bindings on it refresh only on this explicit
        // notification (id 63).
        form.notifyPropertyChanged(63);

        // Each null from the model becomes an empty string, so the text fields never start out
        // holding null.
        form.addressLine1.field.set(dependent.getAddressLine1() == null ? "" : dependent.getAddressLine1());
        form.addressLine2.field.set(dependent.getAddressLine2() == null ? "" : dependent.getAddressLine2());
        form.city.field.set(dependent.getCity() == null ? "" : dependent.getCity());
        form.zip.field.set(dependent.getZip() == null ? "" : dependent.getZip());
        // state is not a FieldBindingHelper, so the notify on the next line is what tells bindings
        // it changed.
        form.state = dependent.getState() == null ? "" : dependent.getState();
        form.notifyPropertyChanged(67);

        form.shippingAddressLine1.field.set(
                dependent.getShippingAddressLine1() == null ? "" : dependent.getShippingAddressLine1());
        form.shippingAddressLine2.field.set(
                dependent.getShippingAddressLine2() == null ? "" : dependent.getShippingAddressLine2());
        form.shippingCity.field.set(
                dependent.getShippingAddressCity() == null ? "" : dependent.getShippingAddressCity());
        form.shippingZip.field.set(
                dependent.getShippingAddressZip() == null ? "" : dependent.getShippingAddressZip());
        form.shippingState = dependent.getShippingAddressState() == null ? "" : dependent.getShippingAddressState();
        form.notifyPropertyChanged(64);

        // The callback is attached only after all the initial writes and notifications, so those
        // writes never reach it and cannot clear activeErrors.
        form.removeOnPropertyChangedCallback(callback);
        form.addOnPropertyChangedCallback(callback);
    }

    /**
     * The profile whose address "same address" copies.
     */
    public final void onProfileLoaded(ProfileUser profile) {
        // Only stores the reference; nothing on the form changes until onSetSameAddress runs.
        this.loadedProfile = profile;
    }

    /**
     * Runs once the fields are bound to their views: each text goes through its view again, so
     * the input masks format it and the rules check it, and the bound views show the whole form.
     */
    public final void onFormReady(DependentContactFields form) {
        // Only the nine FieldBindingHelper text fields are replayed. state, shippingState,
        // shippingDiffers and birthDate are plain fields and reach bindings through notifyChange
        // below.
        for (FieldBindingHelper<String> field : Arrays.asList(form.phone, form.addressLine1, form.addressLine2, form.city,
                form.zip, form.shippingAddressLine1, form.shippingAddressLine2, form.shippingCity, form.shippingZip)) {
            // Fields not yet bound to a view are skipped.
            if (field.view != null) {
                field.view.setText(field.valueOrDefault(""));
            }
        }
        // notifyChange makes every binding on the form re-read, which covers the plain fields the
        // loop leaves out.
        form.notifyChange();
    }

    /**
     * Gives the dependent the employee's address.
     */
    public final void onSetSameAddress() {
        ProfileUser profile = this.loadedProfile;
        if (profile == null) {
            return;
        }
        // Copies only the home address; phone and the shipping fields keep their values. The
        // profile values are written as they come, without the null-to-empty mapping the
        // constructor uses.
        form.addressLine1.field.set(profile.getAddressLine1());
        form.addressLine2.field.set(profile.getAddressLine2());
        form.city.field.set(profile.getCity());
        form.zip.field.set(profile.getZip());
        form.state = profile.getState();
        // Raises the state id so bindings refresh and the callback can clear STATE_EMPTY.
        form.notifyPropertyChanged(67);
    }

    /**
     * Lets the user pick the birth date, starting from the one on the form.
     */
    public final void openDatePicker(Fragment fragment, int index) {
        // With no birth date on the form, the dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        if (form.birthDate != null) {
            calendar.setTime(form.birthDate);
        }
        // DatePickerDialog and Calendar both count months from zero, so the picked month passes
        // straight through.
        new DatePickerDialog(fragment.requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear() drops the current time of day, so the stored date falls at midnight at the
            // start of the picked day in the default time zone.
            picked.clear();
            picked.set(year, month, day);
            form.birthDate = picked.getTime();
            // Signals the birth-date change (id 18). The callback built in the constructor ignores
            // that id, so only bindings react.
            form.notifyPropertyChanged(18);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Observable holder for the dependent's contact inputs. The text inputs are
     * FieldBindingHelpers that carry their own validation rules. The plain fields need an explicit
     * notifyPropertyChanged after each write.
     */
    public static final class DependentContactFields extends BaseObservable {
        public final FieldBindingHelper<String> phone;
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
        public Date birthDate;

        public DependentContactFields() {
            super();
            // Phone carries only the format rule; unlike zip, it gets no not-blank rule.
            List phoneRules = new ArrayList();
            phoneRules.add(ValidationRules.phoneFormat());
            this.phone = new FieldBindingHelper<String>(phoneRules, null);

            this.addressLine1 = ValidationRules.notBlankWithSymbolsRules();
            this.addressLine2 = ValidationRules.symbolsRules();
            this.city = ValidationRules.notBlankWithSymbolsRules();
            this.state = "";

            // Zip gets two rules, not-blank and then zip format; the shipping zip below repeats
            // the same pair.
            List zipRules = new ArrayList();
            zipRules.add(ValidationRules.notBlankRule());
            zipRules.add(ValidationRules.zipFormat());
            this.zip = new FieldBindingHelper<String>(zipRules, null);

            this.shippingAddressLine1 = ValidationRules.notBlankWithSymbolsRules();
            this.shippingAddressLine2 = ValidationRules.symbolsRules();
            this.shippingCity = ValidationRules.notBlankWithSymbolsRules();
            this.shippingState = "";

            List shippingZipRules = new ArrayList();
            shippingZipRules.add(ValidationRules.notBlankRule());
            shippingZipRules.add(ValidationRules.zipFormat());
            this.shippingZip = new FieldBindingHelper<String>(shippingZipRules, null);
        }

        /**
         * Alias getters under the names the bindings use; each returns the field object itself.
         */
        public final FieldBindingHelper<String> getAddress() {
            return addressLine1;
        }

        public final FieldBindingHelper<String> getAddress2() {
            return addressLine2;
        }

        /**
         * Exposes shippingDiffers to bindings under the name hasShippingAddress.
         */
        public final boolean getHasShippingAddress() {
            return shippingDiffers;
        }

        public final FieldBindingHelper<String> getShippingAddress() {
            return shippingAddressLine1;
        }

        public final FieldBindingHelper<String> getShippingAddress2() {
            return shippingAddressLine2;
        }
    }

}
