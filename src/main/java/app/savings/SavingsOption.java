package app.savings;

import com.caldavel.fismobile.repository.model.drugs.Drug;
import com.caldavel.fismobile.repository.model.opportunity.PrescriptionPharmacy;

/** One saving offered for a prescription: the pharmacy that offers it. */
public final class SavingsOption {
    public final PrescriptionPharmacy pharmacy;
    /** The drug the saving is on, and its price at this pharmacy with the saving taken off. */
    public Drug drug;
    public Double price;

    public SavingsOption(PrescriptionPharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }

    public Double discountedPrice() {
        return price;
    }
}
