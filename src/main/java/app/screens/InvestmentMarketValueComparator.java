package app.screens;

import com.caldavel.fismobile.repository.model.account.Investment;

import java.util.Comparator;

// orders investments by market value, largest first
public final class InvestmentMarketValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The second investment's value is passed first. That swap produces the largest-first
        // order.
        return jc.e_2.f(((Investment) t2).getMarketValue(), ((Investment) t).getMarketValue());
    }
}
