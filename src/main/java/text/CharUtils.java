package text;

/** Character tests of the search snippets. */
public final class CharUtils {
    private CharUtils() {
    }

    /** True for a right-to-left letter (Arabic, Hebrew, Syriac, Thaana, ...). */
    public static boolean isRtlChar(char ch) {
        byte dir = Character.getDirectionality(ch);
        return dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
