/*
 * Pairs a reciter with one chapter for the manage-audio list and the download worker. Gson
 * serializes only reciter and chapter, because the download flags are transient. After
 * deserialization both flags are false until the list sets them again.
 */
package app.models;

import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoBaseModel;

/**
 * One chapter of a reciter in manage audio; handed to the download worker as Gson JSON. The
 * download state is the list's own and is not sent.
 */
public class ChapterItem {
    public static class Chapter {
        public int number;
        public int verseCount;
        public String name;

        public Chapter(int number, int verseCount, String name) {
            this.number = number;
            this.verseCount = verseCount;
            this.name = name;
        }

        /**
         * Prefixes the number: number 36 and name "Ya-Sin" give "36. Ya-Sin". getTitle on the item
         * returns the name alone.
         */
        public String title() {
            return number + ". " + name;
        }
    }

    private final RecitationInfoBaseModel reciter;
    private final Chapter chapter;
    private transient boolean downloading;
    private transient boolean downloaded;

    public ChapterItem(RecitationInfoBaseModel reciter, Chapter chapter) {
        this.reciter = reciter;
        this.chapter = chapter;
    }

    public RecitationInfoBaseModel reciter() {
        return reciter;
    }

    /**
     * chapter() and getChapter() return the same object, so a change made through either is seen
     * by both.
     */
    public Chapter chapter() {
        return chapter;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public String getTitle() {
        return chapter.name;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
