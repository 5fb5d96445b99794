/*
 * Compares two Account objects by priority, ascending, using compareValues, which treats a null
 * priority as smaller than any set value.
 */
package app.common;

import com.caldavel.fismobile.repository.model.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountPriorityOrder<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Account) first).getPriority(), ((Account) second).getPriority());
    }
}
