package verses;

import common.VerseRange;

public final class VerseUtils {
    private VerseUtils() {}

    public static boolean isSingleVerse(int start, int end) {
        return start == end;
    }

    public static boolean isSingleVerse(VerseRange range) {
        return range != null && isSingleVerse(range.getStart(), range.getEnd());
    }

    public static boolean containsVerse(int verse, VerseRange range) {
        return range != null && verse >= range.getStart() && verse <= range.getEnd();
    }
}
