/*
 * Orders Account objects by ascending priority; Kotlin's compareValues ranks a null priority below
 * any non-null value.
 */
package app.screens;

import com.caldavel.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) a).getPriority(), ((Account) b).getPriority());
    }
}
