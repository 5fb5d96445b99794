package app.profile;

import android.app.Application;

import app.common.ConsumableLiveData;
import common.ValidatedField;
import app.common.ValidationRules;
import app.provider.DependentsProvider;
import app.viewmodels.AccountsResource;
import app.viewmodels.KoinAndroidViewModel;

import com.caldavel.fismobile.repository.model.profile.Dependent;
import com.caldavel.fismobile.repository.model.profile.DependentDetails;
import com.caldavel.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits contact and shipping details of an existing dependent. The form is filled from the given
 * dependent in the constructor.
 */
public final class DependentDetailsViewModel extends KoinAndroidViewModel {

    public final DependentsProvider dependentsProvider;
    public final DependentDetails dependent;
    public final ProfileUser profileUser;
    public final AccountsResource<md.i_2<ProfileUser, List<Dependent>>> profileAndDependents;
    public final DependentContactFields form;
    public final ConsumableLiveData<List<DependentFieldError>> errors;
    public final AccountsResource<Object> pageTitle;
    public wd.a_2<md.q_2> eventChannel;
    public final androidx.databinding.m_2<DependentFieldError> activeErrors;

    public DependentDetailsViewModel(Application app,
                                     DependentsProvider dependentsProvider,
                                     DependentDetails dependent,
                                     ProfileUser profileUser) {
        super(app);
        xd.h_2.f(app, "app");
        xd.h_2.f(dependentsProvider, "dependentsProvider");
        xd.h_2.f(dependent, "dependent");
        xd.h_2.f(profileUser, "profileUser");
        this.dependentsProvider = dependentsProvider;
        this.dependent = dependent;
        this.profileUser = profileUser;
        this.form = new DependentContactFields();
        this.errors = new ConsumableLiveData<>();
        this.pageTitle = new AccountsResource<>(getRepository());
        this.profileAndDependents = new AccountsResource<>(getRepository());
        this.activeErrors = new androidx.databinding.m_2<>();

        // Clears the state errors once a non-empty value is set. This form has no relationship or
        // birth date.
        androidx.databinding.l_2.a_2 callback = new androidx.databinding.l_2.a_2() {
            @Override
            public void d(int propertyId, androidx.databinding.l_2 sender) {
                if (!(sender instanceof DependentContactFields)) return;
                if (propertyId == 67) {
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
        };

        // Initialize form fields from dependent model
        form.phone.value.set(dependent.getPhone() == null ? "" : dependent.getPhone());

        // True when every shipping field is missing or blank
        boolean shippingBlank = false;
        // Each shipping field is checked only if all the earlier ones were blank. The first filled
        // field leaves shippingBlank false.
        String cAddress = dependent.getShippingAddressLine1();
        if (cAddress == null || lg.j_2.R(cAddress)) {
            String cAddr2 = dependent.getShippingAddressLine2();
            if (cAddr2 == null || lg.j_2.R(cAddr2)) {
                String cCity = dependent.getShippingAddressCity();
                if (cCity == null || lg.j_2.R(cCity)) {
                    String cZip = dependent.getShippingAddressZip();
                    if (cZip == null || lg.j_2.R(cZip)) {
                        String cState = dependent.getShippingAddressState();
                        shippingBlank = cState == null || lg.j_2.R(cState);
                    }
                }
            }
        }

        // True only when some shipping field is filled and at least one of the five pairs differs
        // from the main address. All-blank shipping gives false even when the main address is set.
        // An identical copy of the address also gives false.
        form.shippingDiffers = !shippingBlank
                && !(xd.h_2.a(dependent.getAddressLine1(), dependent.getShippingAddressLine1())
                && xd.h_2.a(dependent.getAddressLine2(), dependent.getShippingAddressLine2())
                && xd.h_2.a(dependent.getCity(), dependent.getShippingAddressCity())
                && xd.h_2.a(dependent.getZip(), dependent.getShippingAddressZip())
                && xd.h_2.a(dependent.getState(), dependent.getShippingAddressState()));
        // Raised right after shippingDiffers is assigned, so bindings see the computed value.
        form.notifyPropertyChanged(63);

        // Missing values become "", so no form field is ever set to null from the dependent.
        form.addressLine1.value.set(dependent.getAddressLine1() == null ? "" : dependent.getAddressLine1());
        form.addressLine2.value.set(dependent.getAddressLine2() == null ? "" : dependent.getAddressLine2());
        form.city.value.set(dependent.getCity() == null ? "" : dependent.getCity());
        form.zip.value.set(dependent.getZip() == null ? "" : dependent.getZip());
        // State is a plain field, so it is assigned and then announced with its property id.
        form.state = dependent.getState() == null ? "" : dependent.getState();
        form.notifyPropertyChanged(67);

        form.shippingAddressLine1.value.set(
                dependent.getShippingAddressLine1() == null ? "" : dependent.getShippingAddressLine1());
        form.shippingAddressLine2.value.set(
                dependent.getShippingAddressLine2() == null ? "" : dependent.getShippingAddressLine2());
        form.shippingCity.value.set(
                dependent.getShippingAddressCity() == null ? "" : dependent.getShippingAddressCity());
        form.shippingZip.value.set(
                dependent.getShippingAddressZip() == null ? "" : dependent.getShippingAddressZip());
        form.shippingState = dependent.getShippingAddressState() == null ? "" : dependent.getShippingAddressState();
        form.notifyPropertyChanged(64);

        // The callback is registered only after all initial values are set and announced. Those
        // initial notifications never reach it.
        form.removeOnPropertyChangedCallback(callback);
        form.addOnPropertyChangedCallback(callback);
    }

    /**
     * Contact and address part of the editor form, built with the same rules as in
     * DependentFormState. There is no SSN, name, relationship or birth date here.
     */
    public static final class DependentContactFields extends androidx.databinding.a_2 {
        public final ValidatedField<String> phone;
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

        public DependentContactFields() {
            super();
            List phoneRules = new ArrayList();
            phoneRules.add(ValidationRules.phoneFormat());
            this.phone = new ValidatedField<String>(phoneRules, null);

            this.addressLine1 = ValidationRules.notBlankWithSymbolsRules();
            this.addressLine2 = ValidationRules.symbolsRules();
            this.city = ValidationRules.notBlankWithSymbolsRules();
            this.state = "";

            List zipRules = new ArrayList();
            zipRules.add(ValidationRules.notBlankRule());
            zipRules.add(ValidationRules.zipFormat());
            this.zip = new ValidatedField<String>(zipRules, null);

            this.shippingAddressLine1 = ValidationRules.notBlankWithSymbolsRules();
            this.shippingAddressLine2 = ValidationRules.symbolsRules();
            this.shippingCity = ValidationRules.notBlankWithSymbolsRules();
            this.shippingState = "";

            List shippingZipRules = new ArrayList();
            shippingZipRules.add(ValidationRules.notBlankRule());
            shippingZipRules.add(ValidationRules.zipFormat());
            this.shippingZip = new ValidatedField<String>(shippingZipRules, null);
        }
    }

}
