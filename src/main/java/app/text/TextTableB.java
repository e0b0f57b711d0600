/*
 * Returns text for a key by decoding it from this private table.
 */
package app.text;

public abstract class TextTableB {
    private static final String[] table = {
        ""
    };

    public static String get(long key) {
        return StringDecoder.decode(key, table);
    }
}
