package app.util;

/**
 * Feature switches of the reader.
 */
public final class ReaderFeatures {
    private ReaderFeatures() {}

    /** Verse rows offer to play the verse's recitation. */
    public static boolean isRecitationEnabled() {
        return true;
    }
}
