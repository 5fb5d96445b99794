/*
 * One-argument Kotlin function mapping an account activity item to the year of its service start
 * date, boxed as Integer. It returns null when the item has no start date.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceStartYearMapper extends Lambda implements Function1 {
    /**
     * Shared across calls, with setTime changing it on each invoke. The year therefore depends on
     * this Calendar's time zone.
     */
    public final Calendar calendar;

    public ServiceStartYearMapper(Calendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountActivityItem it = (AccountActivityItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Integer valueOf;
        if (it.getServiceStartDate() == null) {
            valueOf = null;
        } else {
            Date serviceStartDate = it.getServiceStartDate();
            Calendar calendar = this.calendar;
            calendar.setTime(serviceStartDate);
            // Field 1 is Calendar.YEAR.
            valueOf = Integer.valueOf(calendar.get(1));
        }
        return valueOf;
    }
}
