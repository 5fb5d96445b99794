/*
 * Orders account activity items by status description using compareValues. Null descriptions sort
 * first, and the rest follow case-sensitive String order.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StatusDescriptionComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((AccountActivityItem) t1).getStatusDescription(), ((AccountActivityItem) t2).getStatusDescription());
    }
}
