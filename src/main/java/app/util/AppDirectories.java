/*
 * Resolves the app's storage folders and files under baseDir, which from sets to the application's
 * internal files directory. Each folder getter calls ensureDir, which creates the folder under
 * baseDir on demand and returns null if creation fails. File getters then build a File inside that
 * folder without creating the file itself. from must run before any ensureDir lookup, because
 * ensureDir resolves every folder against baseDir.
 */
package app.util;

import app.quran.fonts.FontNameMaps;
import app.quran.fonts.VerseFiles;

import audio.AudioFiles;

import resources.StoragePaths;

import storage.RootFiles;

import tafsir.TafsirFiles;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public final class AppDirectories {
  /**
   * Static and shared by all instances; from assigns it only while it is still null.
   */
  public static File baseDir;

  private final Context context;

  private AppDirectories(Context context) {
    this.context = context;
  }

  /**
   * Puts the platform separator between items and none at either end; for example ("a", "b") gives
   * "a/b" on Android, and no items give an empty string.
   */
  public static String joinPath(String... items) {
    StringBuilder path = new StringBuilder();
    for (int i = 0; i < items.length; ++i) {
      path.append(items[i]);
      if (i < items.length - 1) {
        path.append(File.separator);
      }
    }
    return path.toString();
  }

  /**
   * forFolder is resolved relative to baseDir; a folder that already exists is returned without
   * calling mkdirs.
   */
  public static File ensureDir(String forFolder) {
    File folder = new File(baseDir, forFolder);
    if (folder.exists()) return folder;
    if (!folder.mkdirs()) {
      return null;
    }
    return folder;
  }

  public static AppDirectories from(Context context) {
    // The application context's files directory is stored, so the first caller's context decides
    // baseDir.
    if (baseDir == null) baseDir = context.getApplicationContext().getFilesDir();
    return new AppDirectories(context);
  }

  /**
   * Returns true if the file already existed or was created now, and false on IOException or when
   * the file has no parent.
   */
  public boolean ensureFile(File temp) {
    if (temp.exists()) return true;
    try {
      if (temp.getParentFile() != null) {
        // The mkdirs result is ignored; createNewFile then throws IOException if the parent
        // folders are still missing.
        temp.getParentFile().mkdirs();
        return temp.createNewFile();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Reads the stored context's files directory directly rather than baseDir, and creates nothing.
   */
  public File getFilesDirectory() {
    return getContext().getFilesDir();
  }

  public File getUpdatesFile() {
    return new File(getDataDir(), "app_updates.json");
  }

  public File getRootDir() {
    return ensureDir(RootFiles.directory);
  }

  /**
   * The name comes from RootFiles.fileName; only the root folder is created, not the file.
   */
  public File getNamedFile(String name, int number) {
    return new File(getRootDir(), RootFiles.fileName(name, number));
  }

  public Context getContext() {
    return context;
  }

  public File getSubFile(String name) {
    return new File(getInternalDir(), name);
  }

  public File getDataDir() {
    return ensureDir(StoragePaths.otherPath);
  }

  public File getAudioFile(String recitation, int surah, int ayah) {
    return new File(getAudioDir(), AudioFiles.fileName(recitation, surah, ayah));
  }

  public File getAudioDir() {
    return ensureDir(AudioFiles.directory);
  }

  public File getAvailableTranslationsFile() {
    return new File(getAudioDir(), "available_recitation_translations.json");
  }

  public File getAvailableRecitationsFile() {
    return new File(getAudioDir(), "available_recitations.json");
  }

  public File getTranslationsDir() {
    // The folder name is taken from FontNameMaps.instance each time this is called.
    return ensureDir(FontNameMaps.instance.translationsFolder());
  }

  public File getTranslationFile(String name) {
    return new File(getTranslationsDir(), name + ".json");
  }

  public File getInternalDir() {
    return ensureDir(FontNameMaps.instance.internalFolder());
  }

  public File getVerseFile(int page, String typeface, String size) {
    return new File(getVersesDir(), VerseFiles.fileName(page, typeface, size));
  }

  public File getTafsirsDir() {
    return ensureDir(TafsirFiles.directory);
  }

  public File getTafsirFile(String tafsir, int surahNumber, int verseNumber) {
    // Nests files by tafsir: tafsir "x", surah 2 and verse 255 give x/2_255.json under the tafsirs
    // folder, and Locale.US keeps the digits ASCII.
    return new File(getTafsirsDir(), joinPath(tafsir, String.format(Locale.US, "%d_%d.json", surahNumber, verseNumber)));
  }

  public File getAvailableTafsirsFile() {
    return new File(getTafsirsDir(), "available_tafsirs.json");
  }

  public File getVersesDir() {
    return ensureDir(VerseFiles.directory);
  }

  public File getDownloadsFile() {
    return new File(ensureDir(VerseFiles.downloadsDirectory), "available_downloads.json");
  }
}
