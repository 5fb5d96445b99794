package app.common;

import com.caldavel.fismobile.repository.model.account.Account;

import java.util.Comparator;

/**
 * Orders accounts by getProductPartnerAcctStatus(). Both arguments must be Account.
 */
public final class AccountStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return jc.e_2.f(((Account) first).getProductPartnerAcctStatus(), ((Account) second).getProductPartnerAcctStatus());
    }
}
