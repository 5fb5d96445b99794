/*
 * Backs the edit-profile screen. updateFromProfile copies a loaded ProfileUser into the shared
 * ContactFormState, and the two save methods launch requests whose outcome arrives on saveRequest.
 * Each text field gets the profile's value, or an empty string when the profile or the value is
 * null. State codes are upper-cased and mapped to indexes in the caller's "code|name" key array.
 * Failed fields reach the screen through errors, exposed by getFormError.
 */
package app.profile;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelKt;

import app.common.ConsumableLiveData;
import app.common.FieldBindingHelper;
import app.provider.EmployeeService;
import app.viewmodels.KoinAndroidViewModel;
import app.viewmodels.RepositoryFlow;

import com.caldavel.fismobile.repository.model.profile.ProfileUser;
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.util.Collection;
import java.util.Locale;

import features.FeatureFlag;
import features.FeatureFlags;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditProfileViewModel extends KoinAndroidViewModel {

	public final RepositoryFlow<ProfileUser> profileUser;
	/** Saving the form; true when the server took it. */
	public final RepositoryFlow<Boolean> saveRequest;
	/**
	 * Starts true and is replaced by the UpdateDemoInfo flag each time updateFromProfile runs.
	 */
	public boolean updateDemoInfoAllowed;

	@NotNull
	public final ContactFormState form;
	@NotNull
	public final ConsumableLiveData<Collection<FormError>> errors;

	public final ObservableArrayList<FormError> errorSet;
	@NotNull
	public final EmployeeService employeeService;
	@NotNull
	public final FeatureFlags participantService;

	/**
	 * A null profile resets every text field to empty, the method to UNSPECIFIED, shipping-differs
	 * to false and both state indexes to 0.
	 */
	public final void updateFromProfile(@Nullable ProfileUser profileUser,
										@NotNull String[] stateKeys) {
		updateDemoInfoAllowed = participantService.isEnabled(FeatureFlag.UpdateDemoInfo);
		ReimbursementMethod method = profileUser != null ?
				profileUser.getReimbursementMethod() : null;
		ReimbursementMethod unspecified = ReimbursementMethod.UNSPECIFIED;

		if (method == null) {
			method = unspecified;
		}

		this.form.reimbursementMethod = method;
		// notifyPropertyChanged takes a data-binding property id. Plain fields on the form do not
		// notify by themselves, so each such assignment is followed by one of these calls.
		this.form.notifyPropertyChanged(59);
		// The profile stores "shipping same as billing" and the form stores the opposite, so a
		// profile with matching addresses gives false here.
		this.form.shippingAddressDiffers = profileUser != null ?
				!profileUser.isShippingAddressSameAsBilling() : false;
		this.form.notifyPropertyChanged(63);
		FieldBindingHelper emailHelper = form.email;
		String email = profileUser != null ? profileUser.getEmail() : null;
		String emptyString = "";

		if (email == null) {
			email = emptyString;
		}

		// field is observable, so setting it notifies bound views and dependents such as
		// emailError without an explicit notify call.
		emailHelper.field.set(email);

		FieldBindingHelper phoneHelper = form.phone;
		String phone = profileUser != null ?
				profileUser.getPhone() : null;

		if (phone == null) {
			phone = emptyString;
		}

		phoneHelper.field.set(phone);

		FieldBindingHelper mobNumberHelper = form.mobileNumber;
		String mobNumber = profileUser != null ?
				profileUser.getMobileNumber() : null;

		if (mobNumber == null) {
			mobNumber = emptyString;
		}

		mobNumberHelper.field.set(mobNumber);

		FieldBindingHelper address1Helper = form.addressLine1;
		String address1 = profileUser != null ?
				profileUser.getAddressLine1() : null;

		if (address1 == null) {
			address1 = emptyString;
		}

		address1Helper.field.set(address1);

		FieldBindingHelper address2Helper = form.addressLine2;
		String address2 = profileUser != null ?
				profileUser.getAddressLine2() : null;

		if (address2 == null) {
			address2 = emptyString;
		}

		address2Helper.field.set(address2);

		FieldBindingHelper city = form.city;
		String cityStr = profileUser != null ?
				profileUser.getCity() : null;

		if (cityStr == null) {
			cityStr = emptyString;
		}

		city.field.set(cityStr);

		String state = profileUser != null ?
				profileUser.getState() : null;

		// Upper-casing with Locale.ROOT makes the match independent of the device locale. For
		// example, "tx" becomes "TX" and matches an entry "TX|Texas".
		if (state != null) {
			Locale rootLocale = Locale.ROOT;
			state = state.toUpperCase(rootLocale);
			Intrinsics.checkNotNullExpressionValue(state, "this as java.lang.String).toUpperCase(Locale.ROOT)");
		}

		if (state == null) {
			state = emptyString;
		}

		// An empty or unknown state code yields index 0.
		this.form.stateIndex = indexOfCode(state, stateKeys);
		this.form.notifyPropertyChanged(68);
		FieldBindingHelper zipHelper = form.zip;
		String zip = profileUser != null ? profileUser.getZip() : null;

		if (zip == null) {
			zip = emptyString;
		}

		zipHelper.field.set(zip);

		FieldBindingHelper shippingAddress1Helper = form.shippingAddressLine1;
		String shippingAddress1 = profileUser != null ?
				profileUser.getShippingAddressLine1() : null;

		if (shippingAddress1 == null) {
			shippingAddress1 = emptyString;
		}

		shippingAddress1Helper.field.set(shippingAddress1);

		FieldBindingHelper shippingAddress2Helper = form.shippingAddressLine2;
		String shippingAddress2 = profileUser != null ?
				profileUser.getShippingAddressLine2() : null;

		if (shippingAddress2 == null) {
			shippingAddress2 = emptyString;
		}

		shippingAddress2Helper.field.set(shippingAddress2);

		FieldBindingHelper shippingCityHelper = form.shippingCity;
		String shippingCity = profileUser != null ?
				profileUser.getShippingAddressCity() : null;

		if (shippingCity == null) {
			shippingCity = emptyString;
		}

		shippingCityHelper.field.set(shippingCity);

		String shippingStateStr = profileUser != null ?
				profileUser.getShippingAddressState() : null;

		if (shippingStateStr != null) {
			Locale rootLocale = Locale.ROOT;
			shippingStateStr = shippingStateStr.toUpperCase(rootLocale);

			Intrinsics.checkNotNullExpressionValue((Object)shippingStateStr,
					"this as java.lang.String).toUpperCase(Locale.ROOT)");
		}

		if (shippingStateStr == null) {
			shippingStateStr = emptyString;
		}


		form.shippingStateIndex = indexOfCode(shippingStateStr, stateKeys);
		form.notifyPropertyChanged(65);

		FieldBindingHelper shippingZipHelper = form.shippingZip;
		String shippingZip = profileUser != null ?
				profileUser.getShippingAddressZip() : null;

		if (shippingZip == null) {
			shippingZip = emptyString;
		}

		shippingZipHelper.field.set(shippingZip);
	}

	/**
	 * Only builds state. The form stays empty and updateDemoInfoAllowed stays true until
	 * updateFromProfile is called.
	 */
	public EditProfileViewModel(@NotNull Application app, @NotNull EmployeeService employeeService,
								@NotNull FeatureFlags participant) {
		super(app);
		this.form = new ContactFormState();
		this.errors = new ConsumableLiveData();
		this.profileUser = createObservable();
		this.saveRequest = createObservable();
		updateDemoInfoAllowed = true;
		this.errorSet = new ObservableArrayList();
		this.employeeService = employeeService;
		this.participantService = participant;
	}


	/**
	 * Sends the form as it is; saveRequest reports the outcome.
	 */
	public final void saveProfile() {
		// launch hands the lambda the current user and a continuation, and the whole form is sent.
		// The request runs in viewModelScope, so it is cancelled when the view model is cleared.
		this.saveRequest.launch(ViewModelKt.getViewModelScope(this), (user, scope, continuation) ->
				UpdateProfileContinuationKt.updateProfile(this, user, this.form, continuation));
	}

	/**
	 * Sends the reimbursement method on the form alone; saveRequest reports the outcome.
	 */
	public final void saveReimbursementMethod() {
		// Passes only the view model and the user, not the form, to the update helper.
		this.saveRequest.launch(ViewModelKt.getViewModelScope(this), (user, scope, continuation) ->
				UpdateReimbursementMethodContinuationKt.updateReimbursementMethod(this, user, continuation));
	}

	/**
	 * The index of the "code|name" entry with this code; 0, the entry for no state, when the code
	 * is blank or not found. The same lookup as AppUtilsKt.indexOfCode, which is not in the build.
	 */
	private static int indexOfCode(String code, String[] entries) {
		// Blank or whitespace-only codes return 0 without scanning the entries.
		if (StringsKt.isBlank(code)) {
			return 0;
		}
		for (int i = 0; i < entries.length; i++) {
			// Each entry is split on "|" and only its first piece is compared, so an entry without
			// "|" is compared whole. For example, "TX" against {"|None", "AL|Alabama", "TX|Texas"}
			// returns 2. With duplicate codes, the first match wins.
			if (Intrinsics.areEqual(CollectionsKt.first(StringsKt.split(entries[i], new String[]{"|"}, false, 0)), code)) {
				return i;
			}
		}
		// A code matching no entry falls back to 0, the same as a blank code.
		return 0;
	}

	/** The fields that failed the last submit, as the form screen observes them. */
	public final ConsumableLiveData<Collection<FormError>> getFormError() {
		return errors;
	}

	/** The outcome of the last save, as the form screen observes it. */
	public final RepositoryFlow<Boolean> getSaveResult() {
		return saveRequest;
	}
}
