package model;

import quran.Ayah;

/**
 * One row of the reader list. Types: 0 bismillah, 1 chapter title, 2 verse, 3 footer,
 * 5 chapter info card, 6 verse of the day, 7 "no translation selected".
 */
public class ReaderItem {
    private int type;
    private Ayah ayah;
    private int chapterNumber;
    private boolean isNew;

    public ReaderItem withType(int type) {
        this.type = type;
        return this;
    }

    public ReaderItem withAyah(Ayah ayah) {
        this.ayah = ayah;
        return this;
    }

    public ReaderItem withChapterNumber(int chapterNumber) {
        this.chapterNumber = chapterNumber;
        return this;
    }

    public int getType() {
        return type;
    }

    public Ayah getAyah() {
        return ayah;
    }

    public int getChapterNumber() {
        return chapterNumber;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
