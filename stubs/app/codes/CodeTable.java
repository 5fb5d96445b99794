/*
 * A plain stand-in for the app's hidden code table, which is not in the sources: it holds no codes.
 * Each table is only its length entry, 0, so EncodedStrings.buildFromCodes yields the empty string.
 */
package app.codes;

public final class CodeTable {
    public static final int[] analyzeCodes = {0};
}
