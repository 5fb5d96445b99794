/*
 * Orders account activity items by provider name using compareValues. Null names come before
 * non-null ones, and the rest follow natural String order, so letter case matters.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 *  A Comparator that compares items by their provider name.
 */
public final class ProviderNameComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((AccountActivityItem) t1).getProviderName(), ((AccountActivityItem) t2).getProviderName());
    }
}
