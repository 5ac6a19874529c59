/*
 * Turns a string id into its decimal text: decode(42) gives "42" and decode(-7) gives "-7".
 */
package app.strings;

/**
 * Stands in for the app's hidden string table: the table is not part of this source, so a string
 * is named by its id, given back as text.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return Long.toString(id);
    }
}
