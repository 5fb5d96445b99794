/*
 * Range condition on an item's service start date, compared by calendar day after converting both
 * sides to LocalDate. The first switch turns the chosen Date into a day bound, and the second
 * compares the item's day against that bound. Both switches must therefore list the same
 * RangeBound cases.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Date;

import app.accountactivity3.AccountActivityDetails;
import app.filter.FilterCondition;
import app.util.DateUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

public final class DateRangeFilter implements FilterCondition<AccountActivityItem, Date> {
    public final RangeBound type;

    public DateRangeFilter(RangeBound rangeBound) {
        Intrinsics.checkNotNullParameter(rangeBound, "type");
        this.type = rangeBound;
    }

    @Override
    public final boolean matches(AccountActivityItem accountActivityItem, Date date) {
        AccountActivityItem item = accountActivityItem;
        LocalDate plusDays;
        Date date2 = date;
        Intrinsics.checkNotNullParameter(item, "item");
        switch (type) {
            case FROM:
                plusDays = DateUtils.toLocalDate(date2);
                break;
            case TO:
                // the upper bound is exclusive, so move it one step past the chosen date
                plusDays = DateUtils.toLocalDate(date2).plusDays(1L);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        switch (type) {
            case FROM:
                // FROM is inclusive: an item starting on the chosen day D compares equal to the
                // bound and matches.
                return DateUtils.toLocalDate(AccountActivityDetails.getServiceStartDateOrEpoch(item)).compareTo(plusDays) >= 0;
            case TO:
                // TO keeps items strictly before D plus one. So an item on day D matches and one
                // on D plus one does not.
                return DateUtils.toLocalDate(AccountActivityDetails.getServiceStartDateOrEpoch(item)).compareTo(plusDays) < 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
