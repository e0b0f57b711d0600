package app.quran.model;

import java.util.List;

/**
 * One page of the mushaf in the page reader: its number, its juz, the name of its first
 * chapter and the chapter sections it holds. Index 4 marks a page entry.
 */
public class ChapterInfo {
    public static final int INDEX_PAGE = 4;

    private final int number;
    private final int juz;
    private final String name;
    private final List<AyahLine> ayahs;

    public ChapterInfo(int number, int juz, String name, List<AyahLine> ayahs) {
        this.number = number;
        this.juz = juz;
        this.name = name;
        this.ayahs = ayahs;
    }

    public int getIndex() { return INDEX_PAGE; }
    public int getNumber() { return number; }
    /** The juz of the page. */
    public int getPageCount() { return juz; }
    public String getName() { return name; }
    public List<AyahLine> getAyahs() { return ayahs; }

    /** Whether a section of the chapter stands on this page. */
    public boolean containsPage(int chapter) {
        for (AyahLine line : ayahs) {
            if (line.getAyahNumber() == chapter) return true;
        }
        return false;
    }
}
