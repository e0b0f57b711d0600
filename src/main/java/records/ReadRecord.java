/*
 * Holds one read-history entry as immutable values that the constructor sets and the getters
 * return. Nothing here checks or converts them, so date keeps whatever string was passed in.
 */
package records;

/**
 * One entry of the read history: how it was read (chapter range or juz), the reader style, and
 * the juz, chapter and verses.
 */
public class ReadRecord {
    private final long id;
    /**
     * readType and readerStyle are plain int codes, and this class does not define what they mean.
     */
    private final int readType;
    private final int readerStyle;
    private final int juzNumber;
    private final int chapterNumber;
    private final int fromVerseNumber;
    private final int toVerseNumber;
    private final String date;

    /**
     * Arguments go in field order. The juz, chapter and verse numbers all share the int type, so
     * swapped arguments still compile.
     */
    public ReadRecord(long id, int readType, int readerStyle, int juzNumber, int chapterNumber,
                      int fromVerseNumber, int toVerseNumber, String date) {
        this.id = id;
        this.readType = readType;
        this.readerStyle = readerStyle;
        this.juzNumber = juzNumber;
        this.chapterNumber = chapterNumber;
        this.fromVerseNumber = fromVerseNumber;
        this.toVerseNumber = toVerseNumber;
        this.date = date;
    }

    public long getId() { return id; }
    public int getReadType() { return readType; }
    public int getReaderStyle() { return readerStyle; }
    public int getJuzNumber() { return juzNumber; }
    public int getChapterNumber() { return chapterNumber; }
    public int getFromVerseNumber() { return fromVerseNumber; }
    public int getToVerseNumber() { return toVerseNumber; }
    public String getDate() { return date; }
}
