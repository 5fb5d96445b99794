/*
 * Checks a sixteen-character card number and returns the result as a Boolean. The first four
 * characters must be digits, the leading two or four digits must fall in the accepted prefix
 * ranges, and the digits must pass the Luhn checksum.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberLuhnCheck extends Lambda implements Function1 {
    public static final CardNumberLuhnCheck INSTANCE = new CardNumberLuhnCheck();

    public CardNumberLuhnCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String rawValue = (String) obj;
        Intrinsics.checkNotNullParameter(rawValue, "rawValue");
        // Input that is not 16 characters long or lacks four leading digits returns false before
        // the prefixes are parsed.
        if (rawValue.length() != 16 || !rawValue.substring(0, 4).chars().allMatch(Character::isDigit)) {
            return Boolean.FALSE;
        }
        String substring = rawValue.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        int firstTwoDigits = Integer.parseInt(substring);
        String substring2 = rawValue.substring(0, 4);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        int firstFourDigits = Integer.parseInt(substring2);
        boolean valid = false;
        // Prefix 51-55 or 2221-2720, then the Luhn checksum over all 16 digits
        if (rawValue.length() == 16 && ((51 <= firstTwoDigits && firstTwoDigits < 56) || (2221 <= firstFourDigits && firstFourDigits < 2721))) {
            ArrayList arrayList = new ArrayList(rawValue.length());
            for (int i = 0; i < rawValue.length(); i++) {
                arrayList.add(Integer.valueOf(Character.getNumericValue(rawValue.charAt(i))));
            }
            List digits = CollectionsKt.toMutableList(arrayList);
            // Starting at the second-to-last digit, every other digit is doubled, and a result
            // above 9 becomes its last digit plus one, which equals subtracting 9. For
            // 5555555555554444 the doubled positions give 8+8+6×1=22 and the others 4+4+6×5=38, so
            // the total of 60 passes.
            for (int i = digits.size() - 2; i >= 0; i -= 2) {
                digits.set(i, Integer.valueOf(((Number) digits.get(i)).intValue() * 2));
                if (((Number) digits.get(i)).intValue() > 9) {
                    digits.set(i, Integer.valueOf((((Number) digits.get(i)).intValue() % 10) + 1));
                }
            }
            if (CollectionsKt.sumOfInt(digits) % 10 == 0) {
                valid = true;
            }
        }
        return Boolean.valueOf(valid);
    }
}
