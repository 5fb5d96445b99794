package app.beneficiaries.viewmodel;

import androidx.databinding.BaseObservable;

/**
 * What the beneficiaries page and the add-beneficiary form show. Writers change a field and then
 * call notifyPropertyChanged themselves.
 */
public final class BeneficiariesUiState extends BaseObservable {
    // beneficiaries page
    public String accountName;
    public String accountNumber;
    public BeneficiaryViewMode selectedViewMode = BeneficiaryViewMode.Primary;
    public boolean primaryHasData;
    public boolean contingentHasData;
    public boolean dependentHasData;
    public boolean canAddBeneficiaries = true;
    public boolean totalValid;
    public boolean flagR;
    /** Percent inputs are read-only. */
    public boolean flagX;
    public boolean flagO;
    public boolean flagQ;
    /** Percentages are being edited. */
    public boolean flagY;
    public boolean reloadOnReturn;
    public boolean firstLoad = true;

    // add-beneficiary form
    public boolean isLoading;
    public boolean isAdding;
    public boolean isPrimary;
    public boolean showRelationField;
    public boolean noDependents;
    public boolean hasDependentSsn;
    public boolean hasAddressEdit;
    public boolean hasStateEdit;
    public boolean hasBirthDate;
    public boolean hasZip;
    public boolean firstNameTouched;
    public boolean ssnTouched;
    public boolean birthDateTouched;
    public boolean addressTouched;
    public boolean cityTouched;
    public boolean zipTouched;
}
