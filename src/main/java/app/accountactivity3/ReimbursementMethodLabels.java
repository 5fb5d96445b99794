/*
 * Maps a reimbursement method to its label. CARD and DIRECT_DEPOSIT have their own, every other
 * value shows as unspecified, and null throws NullPointerException at the switch.
 */
package app.accountactivity3;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod;

/** The label of each reimbursement method. */
public final class ReimbursementMethodLabels {
    public static int getTitleRes(ReimbursementMethod method) {
        switch (method) {
            case CARD:
                return R.string.reimbursement_method_card;
            case DIRECT_DEPOSIT:
                return R.string.reimbursement_method_direct_deposit;
            default:
                return R.string.reimbursement_method_unspecified;
        }
    }
}
