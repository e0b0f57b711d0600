package app.recitation.loader;

import java.io.File;

/**
 * Follows the download of one verse's recitation (and its translation's recitation).
 */
public interface LoadListener {
    default void onRegister(String modelSlug, String translSlug, int surahNumber, int verseNumber) {}

    default void onProgress(String progress) {}

    void onLoaded(File verseFile, File verseTranslFile);

    void onError(Throwable e, File verseFile, File verseTranslFile, boolean deleteVerseFile, boolean deleteTranslFile);

    default void onFinished() {}
}
