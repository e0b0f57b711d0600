/*
 * A value object for a saved verse range; every field except the note is fixed at construction.
 * copy yields an equal, independent object whose note can then be changed. Equality and hashing
 * cover every field, including the note.
 */
package app.quran.model;

import java.util.Objects;

/**
 * A bookmarked verse range of one chapter, with the date it was saved and an optional note.
 */
public class Bookmark {
    private final long id;
    private final int surah;
    private final int ayahStart;
    private final int ayahEnd;
    private final String date;
    private String note;

    public Bookmark(long id, int surah, int ayahStart, int ayahEnd, String date) {
        this.id = id;
        this.surah = surah;
        this.ayahStart = ayahStart;
        this.ayahEnd = ayahEnd;
        this.date = date;
    }

    public long getId() { return id; }
    public int getSurah() { return surah; }
    public int getAyahStart() { return ayahStart; }
    public int getAyahEnd() { return ayahEnd; }
    public String getDate() { return date; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }

    public Bookmark copy() {
        Bookmark b = new Bookmark(id, surah, ayahStart, ayahEnd, date);
        // The note is set directly because the constructor does not take one. A copy of a bookmark
        // without a note keeps it null.
        b.note = note;
        return b;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and gives false.
        if (!(o instanceof Bookmark)) return false;
        Bookmark b = (Bookmark) o;
        return id == b.id && surah == b.surah && ayahStart == b.ayahStart && ayahEnd == b.ayahEnd
                && Objects.equals(date, b.date) && Objects.equals(note, b.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, surah, ayahStart, ayahEnd, date, note);
    }
}
