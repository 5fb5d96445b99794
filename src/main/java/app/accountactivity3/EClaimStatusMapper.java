/*
 * Maps an e-claim line status to its label. Any status but APPROVED or DENIED reads as pending,
 * and a null status throws NullPointerException at the switch.
 */
package app.accountactivity3;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.accountactivity.EClaimUIStatus;

/**
 * The label of an e-claim line status.
 */
public final class EClaimStatusMapper {
    public static int getTextRes(EClaimUIStatus status) {
        switch (status) {
            case APPROVED:
                return R.string.approved;
            case DENIED:
                return R.string.denied;
            default:
                return R.string.pending;
        }
    }
}
