package quran;

/**
 * What the reader shows in page mode: the page number and its last verse.
 */
public class PageSelection {
    private final int number;
    private final int verse;

    public PageSelection(int number, int verse) {
        this.number = number;
        this.verse = verse;
    }

    public int getNumber() { return number; }
    public int getVerse() { return verse; }

    @Override
    public boolean equals(Object o) {
        return o instanceof PageSelection && ((PageSelection) o).number == number && ((PageSelection) o).verse == verse;
    }

    @Override
    public int hashCode() {
        return number * 1000 + verse;
    }
}
