package app.util;

/**
 * Feature switches of the reader.
 */
public final class StringIds {
    private StringIds() {}

    /** Verse rows offer to play the verse's recitation. */
    public static boolean isRecitationEnabled() {
        return true;
    }
}
