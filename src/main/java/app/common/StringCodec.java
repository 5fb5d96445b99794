package app.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the text kept in preferences as Base64 of its UTF-8 bytes.
 */
public final class StringCodec {
    public static final StringCodec INSTANCE = new StringCodec();

    public String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Gives null for text that is not Base64.
     */
    public String decode(String encoded) {
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
