package app.common;

import com.caldavel.fismobile.repository.model.account.Account;

import java.util.Comparator;

/**
 * Orders accounts by getPriority(). Both arguments must be Account.
 */
public final class AccountPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return jc.e_2.f(((Account) first).getPriority(), ((Account) second).getPriority());
    }
}
