package c4;

/**
 * Helpers that the shrinker put here: r masks an e-mail address for display; y names the barcode
 * scanner's module (c4.mb_2, an ML Kit stand-in).
 */
public final class sb_2 {
    private sb_2() {
    }

    /**
     * Keeps the first character and everything from the '@' on, and masks the rest with '*', so
     * "jane@mail.com" reads "j***@mail.com". The result is as long as the text.
     */
    public static char[] r(String text) {
        char[] masked = text.toCharArray();
        int at = text.indexOf('@');
        int end = at < 0 ? masked.length : at;
        for (int i = 1; i < end; i++) {
            masked[i] = '*';
        }
        return masked;
    }

    public static mb_2 y(String moduleName) {
        return new mb_2(moduleName);
    }
}
