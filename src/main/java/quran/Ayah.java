package quran;

/**
 * One verse of the Quran: its chapter and number, the Arabic text and the translation shown
 * beneath it.
 */
public class Ayah {
    public final int chapter;
    public final int verse;
    public String arabicText;
    public CharSequence translation;

    public Ayah(int chapter, int verse, String arabicText) {
        this.chapter = chapter;
        this.verse = verse;
        this.arabicText = arabicText;
    }

    public boolean isChapterStart() {
        return verse == 1;
    }
}
