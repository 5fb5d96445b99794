/*
 * Range condition on an item's total amount, where RangeBound decides which side of the range the
 * supplied value limits.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.filter.FilterCondition;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AmountRangeFilter implements FilterCondition<AccountActivityItem, Double> {
    public final RangeBound type;

    public AmountRangeFilter(RangeBound rangeBound) {
        Intrinsics.checkNotNullParameter(rangeBound, "type");
        this.type = rangeBound;
    }

    @Override
    public final boolean matches(AccountActivityItem accountActivityItem, Double d) {
        AccountActivityItem item = accountActivityItem;
        double doubleValue = d.doubleValue();
        Intrinsics.checkNotNullParameter(item, "item");
        switch (type) {
            case FROM:
                return item.getAmounts().getTotal() >= doubleValue;
            case TO:
                return item.getAmounts().getTotal() <= doubleValue;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
