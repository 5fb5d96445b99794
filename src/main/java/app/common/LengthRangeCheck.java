/*
 * Passes a string whose length lies within the stored range, with both ends included.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class LengthRangeCheck extends Lambda implements Function1 {
    public final IntRange range;

    public LengthRangeCheck(IntRange range) {
        super(1);
        this.range = range;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        int length = str.length();
        IntProgression progression = this.range;
        int i = progression.getFirst();
        // For a range of 8..20, lengths 8 and 20 pass while 7 and 21 fail. A range whose first
        // value exceeds its last rejects every length.
        return Boolean.valueOf(i <= length && length <= progression.getLast());
    }
}
