package app.savings;

import com.caldavel.fismobile.repository.model.drugs.Drug;
import com.caldavel.fismobile.repository.model.opportunity.PrescriptionPharmacy;

/** One saving offered on a prescription: the drug, its price and discount, and the pharmacy that offers it. */
public final class SavingsOption {
    public final Drug drug;
    public final Double price;
    public final Double discount;
    public final PrescriptionPharmacy pharmacy;
    /** The drug the saving is on, and its price at this pharmacy with the saving taken off. */
    public Drug drug;
    public Double price;

    public SavingsOption(Drug drug, Double price, Double discount, PrescriptionPharmacy pharmacy) {
        this.drug = drug;
        this.price = price;
        this.discount = discount;
        this.pharmacy = pharmacy;
    }

    public Double discountedPrice() {
        return price;
    /** The price less the discount; none without a price. */
        if (price == null) {
            return null;
        }
        return discount == null ? price : price - discount;
    }
}
