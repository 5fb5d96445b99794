package c4;

/**
 * Text helpers of the app that the shrinker put here: r masks an e-mail address for display.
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
}
