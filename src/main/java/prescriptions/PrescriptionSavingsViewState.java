package prescriptions;

import com.caldavel.fismobile.repository.model.opportunity.PrescriptionPharmacy;

/** What the prescription savings screen shows: the pharmacy of the saving in view. */
public final class PrescriptionSavingsViewState {
    public final PrescriptionPharmacy pharmacy;

    public PrescriptionSavingsViewState(PrescriptionPharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }
}
