package app.savings;

import com.caldavel.fismobile.repository.model.opportunity.PrescriptionPharmacy;

/** One saving offered for a prescription: the pharmacy that offers it. */
public final class SavingsOption {
    public final PrescriptionPharmacy pharmacy;

    public SavingsOption(PrescriptionPharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }
}
