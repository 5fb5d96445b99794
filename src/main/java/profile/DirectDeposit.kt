package profile

import com.caldavel.fismobile.repository.model.profile.ProfileUser
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod

/** Reimbursed by direct deposit to a bank account the profile names in full. */
fun isDirectDepositEligible(user: ProfileUser): Boolean =
    user.reimbursementMethod == ReimbursementMethod.DIRECT_DEPOSIT &&
        user.bankRoutingNumber.isNotBlank() && user.bankAccountNumber.isNotBlank()
