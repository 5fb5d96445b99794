/*
 * Password transformation reachable under INSTANCE, instance and MASKED, all one shared object,
 * which wraps each text in a view that hides all but a short tail.
 */
package app.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PartialMaskTransformation extends PasswordTransformationMethod {
    public static final PartialMaskTransformation INSTANCE = new PartialMaskTransformation();
    public static final PartialMaskTransformation instance = INSTANCE;
    public static final PartialMaskTransformation MASKED = INSTANCE;

    // Shows only the last four characters, the rest as bullets
    public static final class PartialMaskedText implements CharSequence {
        public final CharSequence source;

        public PartialMaskedText(CharSequence source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        @Override
        public final char charAt(int index) {
            // Ten characters: indices 6 to 9 come from source, 0 to 5 are replaced. With four or
            // fewer characters length minus 4 is at most 0, so nothing is hidden.
            if (index >= length() - 4) {
                return this.source.charAt(index);
            }
            // The replacement is one fixed character, whatever the hidden one was.
            return 8226;
        }

        @Override
        public final int length() {
            return this.source.length();
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            // Hands back the raw range, without the replacement that charAt applies.
            return this.source.subSequence(start, end);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        Intrinsics.checkNotNullParameter(source, "source");
        return new PartialMaskedText(source);
    }
}
