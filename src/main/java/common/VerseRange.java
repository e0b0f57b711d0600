package common;

/**
 * A range from start to end, both included, such as the verses of a selection.
 */
public class VerseRange {
    private final int start;
    private final int end;

    public VerseRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public Integer getStart() { return start; }
    public Integer getEnd() { return end; }
}
