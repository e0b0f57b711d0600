package app.model;

import quran.Surah;

public final class DataHolder extends BaseEvent {
    private final Surah source;

    /**
     * Mutable position, while source is fixed at construction.
     */
    public int index;

    public DataHolder(Surah source){
        this.source = source;
    }

    public final Surah getSource() {
        return source;
    }
}
