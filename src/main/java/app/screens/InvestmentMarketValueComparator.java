/*
 * Arguments go to compareValues in reverse order, which gives the descending sort; since
 * compareValues ranks null below any value, investments without a market value come last.
 */
package app.screens;

import com.caldavel.fismobile.repository.model.account.Investment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// orders investments by market value, largest first
public final class InvestmentMarketValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Investment) t2).getMarketValue(), ((Investment) t).getMarketValue());
    }
}
