package app.quran.model;

/**
 * Two numbers that travel together, such as a chapter and a verse.
 */
public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
