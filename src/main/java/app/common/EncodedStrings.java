/*
 * Builds two string constants at class load, each from an integer table, with secondaryLabel built
 * first.
 */
package app.common;

import app.encoded.CodeTables;

import kotlin.jvm.internal.Intrinsics;

public final class EncodedStrings {
    public static final String primaryLabel;
    public static final String secondaryLabel;

    static {
        secondaryLabel = buildFromCodes(CodeTables.secondaryCodes);
        primaryLabel = buildFromCodes(CodeTables.primaryCodes);
    }

    /**
     * The last entry divided by ten caps the output length, and entries at indices 0, 4, 8 and so
     * on become characters until that cap. For a nine-entry table ending in 20 the cap is 2, so
     * only indices 0 and 4 are used. An empty table throws because the last entry is read first.
     */
    public static final String buildFromCodes(int[] iArr) {
        int length = iArr.length;
        int i = 0;
        int i2 = iArr[length - 1] / 10;
        StringBuilder sb = new StringBuilder();
        int i3 = 0;
        while (i < length) {
            int i4 = i + 1;
            if (i % 4 == 0 && i3 < i2) {
                sb.append((char) iArr[i]);
                int i5 = i3 + 1;
                if (i5 > i2) {
                    break;
                }
                i3 = i5;
            }
            i = i4;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
