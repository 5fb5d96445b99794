/*
 * Password transformation that shows each field's text through a MaskedText wrapper built on
 * sb_2.r, exposed as one shared INSTANCE.
 */
package app.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import c4.sb_2;

public final class MaskedPasswordTransformation extends PasswordTransformationMethod {
    /**
     * Holds no per-field state, so one instance can serve every field.
     */
    public static final MaskedPasswordTransformation INSTANCE = new MaskedPasswordTransformation();

    public static final class MaskedText implements CharSequence {
        public final CharSequence source;
        public final String masked;

        public MaskedText(CharSequence source) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
            // The masked form here reflects the source at construction; charAt masks the
            // current source.
            this.masked = String.valueOf(sb_2.r(source.toString()));
        }

        @Override
        public final char charAt(int index) {
            // Converts the whole current source afresh on each call and indexes into the result,
            // so edits show up without a cached copy, at the cost of one full conversion per
            // character read.
            return String.valueOf(sb_2.r(this.source.toString())).charAt(index);
        }

        @Override
        public final int length() {
            // charAt masks the current source, so it stays in step with this length.
            return this.source.length();
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            // Returns the raw range of the source, not the converted characters that charAt gives.
            return this.source.subSequence(start, end);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // A new wrapper per call; the view reads through it, so later edits to source appear
        // without another call.
        return new MaskedText(source);
    }
}
