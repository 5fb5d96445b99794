/*
 * Handles taps on the add-beneficiary screen in one of two modes chosen at construction. Mode 0
 * opens a relationship picker built from every EmployeeRelationEnum value, preselects the form's
 * current relationship and hands the picked pair to a BeneficiarySelectionObserver of kind 0. Any
 * other mode marks six fields as touched, validates the view model's form field by field, refills
 * the view model's error set and posts the errors to its validationResults. An empty posted list
 * means the form passed, and the order in which errors are collected decides which one comes
 * first.
 */
package app.screens;

import android.view.View;

import app.beneficiaries.viewmodel.BeneficiariesUiState;
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;
import app.common.ConsumableLiveData;
import app.common.FieldBindingHelper;
import app.config.chain.DialogUtils;
import app.profile.DependentFieldError;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.account.AddBeneficiaryFragment;
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class AddBeneficiaryClickListener implements View.OnClickListener {
    public final AddBeneficiaryFragment fragment;
    /**
     * 0 selects the relationship picker; every other value runs form validation on click.
     */
    public final int mode;

    public AddBeneficiaryClickListener(AddBeneficiaryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = AddBeneficiaryFragment.UNSET_ID;
        final AddBeneficiaryFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                EmployeeRelationEnum[] values = EmployeeRelationEnum.values();
                // Each picker entry pairs the relationship code, as a string, with its localized
                // title; the code string is what BeneficiarySelectionObserver parses back into an
                // enum.
                ArrayList arrayList = new ArrayList(values.length);
                for (EmployeeRelationEnum employeeRelationEnum : values) {
                    arrayList.add(new Pair(String.valueOf(employeeRelationEnum.getRelationshipCode()), fragment.getString(employeeRelationEnum.getTitleResId())));
                }
                // preselect the entry matching the relationship already chosen in the form
                Pair selected = null;
                for (Object item : arrayList) {
                    Pair pair = (Pair) item;
                    EmployeeRelationEnum relationship = fragment.getViewModel().form.relationship;
                    // With no relationship chosen, the compared text is the string "null", so
                    // selected stays null unless an entry's code text is also "null".
                    if (Intrinsics.areEqual(pair.getFirst(), String.valueOf(relationship != null ? relationship.getRelationshipCode() : null))) {
                        selected = pair;
                        break;
                    }
                }
                // The result is observed with the view's lifecycle owner, so the observer is
                // removed when the fragment's view is destroyed.
                DialogUtils.showPicker(fragment, R.string.add_dependents_relationship, arrayList, selected).getResult().observe(fragment.getViewLifecycleOwner(), new BeneficiarySelectionObserver(fragment, 0));
                return;
            default:
                // Each touched flag is set on a fresh read of the state holder and announced with
                // notifyPropertyChanged so bound views re-read it; a null state skips that flag
                // without stopping validation.
                ViewBeneficiariesViewModel viewModel = fragment.getViewModel();
                BeneficiariesUiState d = viewModel.stateHolder.getValue();
                if (d != null) {
                    d.firstNameTouched = true;
                    d.notifyPropertyChanged(19);
                }
                BeneficiariesUiState d2 = viewModel.stateHolder.getValue();
                if (d2 != null) {
                    d2.ssnTouched = true;
                    d2.notifyPropertyChanged(38);
                }
                BeneficiariesUiState d3 = viewModel.stateHolder.getValue();
                if (d3 != null) {
                    d3.birthDateTouched = true;
                    d3.notifyPropertyChanged(66);
                }
                BeneficiariesUiState d4 = viewModel.stateHolder.getValue();
                if (d4 != null) {
                    d4.addressTouched = true;
                    d4.notifyPropertyChanged(13);
                }
                BeneficiariesUiState d5 = viewModel.stateHolder.getValue();
                if (d5 != null) {
                    d5.cityTouched = true;
                    d5.notifyPropertyChanged(20);
                }
                BeneficiariesUiState d6 = viewModel.stateHolder.getValue();
                if (d6 != null) {
                    d6.zipTouched = true;
                    d6.notifyPropertyChanged(74);
                }
                // Errors are appended in form order: first name, relationship, SSN, birth date,
                // address, city, state, zip; a consumer such as AddBeneficiaryFormObserver uses
                // the first entry to pick the field to scroll to.
                ArrayList<DependentFieldError> validateAddBeneficiaryFields = new ArrayList<>();
                Collection result = validateAddBeneficiaryFields;
                ViewBeneficiariesViewModel.BeneficiaryForm form = viewModel.form;
                FieldBindingHelper<String> firstName = form.firstName;
                firstName.validate();
                // Only the NOT_BLANK and ALLOWED_SYMBOLS_TAG rules produce errors here, and a
                // blank value is reported instead of a symbol error, never both for one field.
                if (!firstName.isValid()) {
                    if (!firstName.getRule("NOT_BLANK").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.FIRST_NAME_EMPTY);
                    } else if (!firstName.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.FIRST_NAME_INVALID_DIGITS);
                    }
                }
                if (form.relationship == null) {
                    validateAddBeneficiaryFields.add(DependentFieldError.RELATIONSHIP_EMPTY);
                }
                FieldBindingHelper<String> ssn = form.ssn;
                ssn.validate();
                // A beneficiary being edited keeps the stored SSN, shown masked and not typed.
                BeneficiariesUiState adding = viewModel.stateHolder.getValue();
                // A null state counts as adding, so SSN rules are enforced unless the state says
                // an existing beneficiary is being edited.
                if (!ssn.isValid() && (adding == null || adding.isAdding)) {
                    if (!ssn.getRule("NOT_BLANK").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.SSN_EMPTY);
                    } else if (!ssn.getRule("SSN").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.SSN_INVALID);
                    }
                }
                if (form.birthDate == null) {
                    validateAddBeneficiaryFields.add(DependentFieldError.BIRTH_DATE_EMPTY);
                }
                FieldBindingHelper<String> address1 = form.address1;
                address1.validate();
                FieldBindingHelper<String> address2 = form.address2;
                address2.validate();
                // Both address lines share one error: a blank first line gives ADDRESS_EMPTY,
                // otherwise a symbol failure in either line gives ADDRESS_INVALID_DIGITS; for
                // example, a filled first line with a second line failing ALLOWED_SYMBOLS_TAG
                // yields ADDRESS_INVALID_DIGITS.
                if (!address1.isValid() || !address2.isValid()) {
                    if (!address1.getRule("NOT_BLANK").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.ADDRESS_EMPTY);
                    } else if (!address1.getRule("ALLOWED_SYMBOLS_TAG").get() || !address2.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.ADDRESS_INVALID_DIGITS);
                    }
                }
                FieldBindingHelper<String> city = form.city;
                city.validate();
                if (!city.isValid()) {
                    if (!city.getRule("NOT_BLANK").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.CITY_EMPTY);
                    } else if (!city.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.CITY_INVALID_DIGITS);
                    }
                }
                // State has no FieldBindingHelper rules; only an empty string counts as missing,
                // and getState must not return null here.
                if (form.getState().length() == 0) {
                    validateAddBeneficiaryFields.add(DependentFieldError.STATE_EMPTY);
                }
                FieldBindingHelper<String> zip = form.zip;
                zip.validate();
                if (!zip.isValid()) {
                    if (!zip.getRule("NOT_BLANK").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.ZIP_EMPTY);
                    } else if (!zip.getRule("ZIP").get()) {
                        validateAddBeneficiaryFields.add(DependentFieldError.ZIP_INVALID);
                    }
                }
                androidx.databinding.ObservableArrayList<DependentFieldError> errorSet = viewModel.errorSet;
                // Clearing first drops errors left from an earlier tap, so a form that now passes
                // leaves the set empty.
                errorSet.clear();
                boolean empty = validateAddBeneficiaryFields.isEmpty();
                ConsumableLiveData consumableLiveData = viewModel.validationResults;
                // On success an empty list is posted in place of the new list; otherwise the same
                // errors go both to errorSet for bound views and to validationResults.
                if (empty) {
                    result = EmptyList.INSTANCE;
                } else {
                    errorSet.addAll(result);
                }
                consumableLiveData.setValue(result);
                return;
        }
    }
}
