/*
 * Event carrying a ChapterMeta that is fixed at construction, along with a public index that
 * callers may change at any time.
 */
package app.model;

import app.reader.ReaderData.ChapterMeta;

public final class DataHolder extends BaseEvent {
    private final ChapterMeta source;

    public int index;

    public DataHolder(ChapterMeta source){
        this.source = source;
    }

    public final ChapterMeta getSource() {
        return source;
    }
}
