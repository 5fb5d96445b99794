/*
 * Holds the profile contact form as field helpers, each built with its own validation rules. Plain
 * fields hold the reimbursement method, the two state picks and whether a separate shipping
 * address is used. The error getters turn rule results into string resource ids, with
 * R.string.empty meaning no error. They check blank first and format second, so a field shows one
 * message at a time. EditProfileViewModel.updateFromProfile fills this object and calls
 * notifyPropertyChanged after changing the plain fields, because those fields do not notify on
 * their own.
 */
package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.common.EmailCheck;
import app.common.FieldBindingHelper;
import app.common.PredicateValidator;
import app.common.ValidationRules;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ContactFormState extends BaseObservable {

	public ReimbursementMethod reimbursementMethod = ReimbursementMethod.UNSPECIFIED;

	public boolean shippingAddressDiffers;

	/**
	 * Both are indexes into the state key array given to updateFromProfile, which sets 0 when no
	 * state matches.
	 */
	public int stateIndex;
	public int shippingStateIndex;
	@NotNull
	public final FieldBindingHelper<String> email;
	@NotNull
	public final ObservableField<Object> emailError;
	@NotNull
	public final FieldBindingHelper<String> phone;
	@NotNull
	public final FieldBindingHelper<String> mobileNumber;
	@NotNull
	public final FieldBindingHelper<String> addressLine1;
	@NotNull
	public final FieldBindingHelper<String> addressLine2;
	@NotNull
	public final FieldBindingHelper<String> city;
	@NotNull
	public final FieldBindingHelper<String> zip;
	@NotNull
	public final FieldBindingHelper<String> shippingAddressLine1;
	@NotNull
	public final FieldBindingHelper<String> shippingAddressLine2;
	@NotNull
	public final FieldBindingHelper<String> shippingCity;
	@NotNull
	public final FieldBindingHelper<String> shippingZip;

	public ContactFormState() {
		ArrayList emailRules = new ArrayList<>();
		emailRules.add(ValidationRules.notBlankRule());
		emailRules.add(new PredicateValidator("EMAIL", EmailCheck.INSTANCE));
		email = new FieldBindingHelper<>(emailRules, null);
		// Built with email.field as its dependency, so it is re-evaluated each time the email text
		// changes.
		emailError = new ObservableField<Object>(email.field) {
			@Override
			public Object get() {
				// check looks a rule up by its tag; "EMAIL" is the tag given to the predicate rule
				// above.
				boolean notEmpty = email.check("NOT_BLANK").get();
				boolean emailIsValid;

				// A blank email returns the required message and never reaches the format check,
				// so an empty field never shows the invalid message.
				if (!notEmpty) {
					return R.string.edit_profile_validation_email_required;
				} else {
					emailIsValid = email.check("EMAIL").get();
				}

				if (!emailIsValid) {
					return R.string.edit_profile_validation_email_invalid;
				}

				return R.string.empty;
			}
		};
		ArrayList phoneRules = new ArrayList<>();
		phoneRules.add(ValidationRules.phoneFormat());
		phone = new FieldBindingHelper<>(phoneRules, null);
		ArrayList mobileNumberRules = new ArrayList<>();
		mobileNumberRules.add(ValidationRules.phoneFormat());
		mobileNumber = new FieldBindingHelper<>(mobileNumberRules, null);
		addressLine1 = ValidationRules.notBlankWithSymbolsRules();
		addressLine2 = ValidationRules.symbolsRules();
		city = ValidationRules.notBlankWithSymbolsRules();
		ArrayList zipRules = new ArrayList<>();
		zipRules.add(ValidationRules.notBlankRule());
		zipRules.add(ValidationRules.zipFormat());
		zip = new FieldBindingHelper<>(zipRules, null);
		shippingAddressLine1 = ValidationRules.notBlankWithSymbolsRules();
		shippingAddressLine2 = ValidationRules.symbolsRules();
		shippingCity = ValidationRules.notBlankWithSymbolsRules();
		ArrayList shippingZipRules = new ArrayList<>();
		shippingZipRules.add(ValidationRules.notBlankRule());
		shippingZipRules.add(ValidationRules.zipFormat());
		shippingZip = new FieldBindingHelper<>(shippingZipRules, null);
	}

	public int getAddressError() {
		boolean notBlank = addressLine1.check("NOT_BLANK").get();
		int error = R.string.empty;

		if (!notBlank) {
			return R.string.dependent_editor_error_address_required;
		}

		boolean valid1 = addressLine1.check("ALLOWED_SYMBOLS_TAG").get();
		boolean valid2 = addressLine2.check("ALLOWED_SYMBOLS_TAG").get();

		if (!valid1 || !valid2) {
			error = R.string.dependent_editor_error_address_invalid_digits;
		}
		return error;
	}

	public int getShippingAddressError() {
		boolean showError = shippingAddressDiffers && !shippingAddressLine1.check("NOT_BLANK").get();
		int error = R.string.empty;
		if (showError) {
			return R.string.dependent_editor_error_shipping_address_required;
		}
		boolean valid1 = shippingAddressLine1.check("ALLOWED_SYMBOLS_TAG").get();
		boolean valid2 = shippingAddressLine2.check("ALLOWED_SYMBOLS_TAG").get();

		if (!valid1 || !valid2) {
			error = R.string.dependent_editor_error_shipping_invalid_digits;
		}
		return error;
	}

	public int getZipError() {
		boolean notBlankTag = zip.check("NOT_BLANK").get();
		int resId = R.string.empty;

		if (!notBlankTag) {
			return R.string.dependent_editor_error_zip_empty;
		}

		// Reached only for a non-blank zip, so a zip that fails the ZIP rule gets the
		// five-character message and not the empty one.
		boolean passesZip = zip.check("ZIP").get();

		if (!passesZip) {
				resId = R.string.dependent_editor_error_zip_5_char;
		}

		return resId;
	}

	/** The mobile number under the name the form screen and its save check use. */
	@NotNull
	public final FieldBindingHelper<String> getMobilePhone() {
		return mobileNumber;
	}

	/** The names the profile save listener reads the form by. */
	public int getState() {
		return stateIndex;
	}

	public int getShippingState() {
		return shippingStateIndex;
	}

	/**
	 * Returns shippingAddressDiffers, so true means a separate shipping address is entered.
	 */
	public boolean getHasShippingAddress() {
		return shippingAddressDiffers;
	}
}
