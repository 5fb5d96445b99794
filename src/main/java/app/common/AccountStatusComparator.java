/*
 * Sorts Account objects by product partner account status using compareValues, which ranks null
 * first and otherwise follows the status's natural ordering.
 */
package app.common;

import com.caldavel.fismobile.repository.model.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Account) first).getProductPartnerAcctStatus(), ((Account) second).getProductPartnerAcctStatus());
    }
}
