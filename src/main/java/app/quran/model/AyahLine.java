package app.quran.model;

import org.greenrobot.quranrepo.views.reader.QuranPageView;

/**
 * The verses of one chapter that stand on one page, and, once the page is shown, the view of
 * their text.
 */
public class AyahLine {
    private final int chapter;
    private final int fromVerse;
    private final int toVerse;
    private QuranPageView.PageContent marker;

    public AyahLine(int chapter, int fromVerse, int toVerse) {
        this.chapter = chapter;
        this.fromVerse = fromVerse;
        this.toVerse = toVerse;
    }

    /** The chapter number. */
    public int getAyahNumber() { return chapter; }
    public int getFromVerse() { return fromVerse; }
    public int getToVerse() { return toVerse; }

    public boolean inRange(int verse) {
        return verse >= fromVerse && verse <= toVerse;
    }

    public QuranPageView.PageContent getMarker() { return marker; }
    public void setMarker(QuranPageView.PageContent marker) { this.marker = marker; }
}
