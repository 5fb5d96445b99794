/*
 * Turns a number into a filter option whose label is its decimal text and whose value is a
 * YearFilter for it. intValue truncates fractions, so 12.9 gives label "12" and YearFilter(12).
 */
package app.accountactivity4;

import app.filter.ListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YearFilterOptionMapper extends Lambda implements Function1 {
    public static final YearFilterOptionMapper INSTANCE = new YearFilterOptionMapper();

    public YearFilterOptionMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object i) {
        int intValue = ((Number) i).intValue();
        return new ListItem<>(String.valueOf(intValue), new YearFilter(intValue));
    }
}
