/*
 * Orders Account objects by ascending product partner account status; compareValues puts null
 * statuses first, and non-Account elements fail the cast.
 */
package app.screens;

import com.caldavel.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class ProductStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) first).getProductPartnerAcctStatus(), ((Account) second).getProductPartnerAcctStatus());
    }
}
