/*
 * A plain stand-in for the app's hidden code tables, which are not in the sources: they hold no codes.
 * Each table is only its length entry, 0, so EncodedStrings.buildFromCodes yields the empty string.
 */
package app.encoded;

public final class CodeTables {
    public static final int[] primaryCodes = {0};
    public static final int[] secondaryCodes = {0};
}
