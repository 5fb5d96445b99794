/*
 * Year filter over account activity items with value semantics. Equality, hash code and string
 * form all depend only on the year, so two filters for the same year are interchangeable in sets
 * and maps.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.accountactivity3.AccountActivityDetails;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

/**
 * Filters {@link AccountActivityItem}s by the year component of their service start date.
 */
public final class YearFilter extends ItemFilter {
    public final int year;

    public YearFilter(int year) {
        this.year = year;
    }

    @Override
    public final boolean matches(Object item) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) item;
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        // A fresh Calendar for each call, using the default time zone and locale, so the derived
        // year follows the device settings.
        Calendar instance = Calendar.getInstance();
        instance.setTime(AccountActivityDetails.getServiceStartDateOrEpoch(accountActivityItem));
        // Field 1 is Calendar.YEAR. An item starting in any month of year Y matches YearFilter(Y).
        return this.year == instance.get(1);
    }

    @Override
    public final String toString() {
        return new StringBuilder("YearFilter(year=").append(this.year).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearFilter)) {
            return false;
        }
        return this.year == ((YearFilter) other).year;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.year);
    }
}
