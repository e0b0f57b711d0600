package verses;

import common.ContentStream;

public final class VerseUtils {
    private VerseUtils() {}

    public static boolean isSingleVerse(int start, int end) {
        return start == end;
    }

    public static boolean isSingleVerse(ContentStream range) {
        return range != null && isSingleVerse(range.getStart(), range.getEnd());
    }

    public static boolean containsVerse(int verse, ContentStream range) {
        return range != null && verse >= range.getStart() && verse <= range.getEnd();
    }
}
