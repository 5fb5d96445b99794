/*
 * Sorts Account objects by ascending priority, where Kotlin's compareValues puts a null priority
 * before any set one.
 */
package app.screens;

import com.caldavel.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class AccountPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) first).getPriority(), ((Account) second).getPriority());
    }
}
