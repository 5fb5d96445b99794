package app.savings;

import com.caldavel.fismobile.repository.model.drugs.Drug;
import com.caldavel.fismobile.repository.model.opportunity.PrescriptionPharmacy;

/** One saving offered on a prescription: the drug, its price and discount, and the pharmacy that offers it. */
public final class SavingsOption {
    public final Drug drug;
    public final Double price;
    public final Double discount;
    public final PrescriptionPharmacy pharmacy;

    public SavingsOption(Drug drug, Double price, Double discount, PrescriptionPharmacy pharmacy) {
        this.drug = drug;
        this.price = price;
        this.discount = discount;
        this.pharmacy = pharmacy;
    }

    /** The price less the discount; none without a price. */
    public Double discountedPrice() {
        if (price == null) {
            return null;
        }
        return discount == null ? price : price - discount;
    }
}
