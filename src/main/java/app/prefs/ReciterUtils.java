/*
 * Reads and writes the reader's settings in the private preferences file sp_reader, with one key
 * per setting. Each getter supplies a fallback for a key that is not set. Writes use apply, so the
 * next read sees the value at once while the disk write happens in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader's own settings: its theme and text scale.
 */
public final class ReciterUtils {
    private ReciterUtils() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sp_reader", Context.MODE_PRIVATE);
    }

    public static int getThemeStyle(Context context) {
        // Theme 1 and scale 1f are returned until a value is saved.
        return prefs(context).getInt("key.reader.theme", 1);
    }

    public static void saveTheme(Context context, int theme) {
        prefs(context).edit().putInt("key.reader.theme", theme).apply();
    }

    public static float getScale(Context context) {
        return prefs(context).getFloat("key.reader.scale", 1f);
    }

    public static float getMinScale(Context context) {
        // A fixed floor; the context is not read.
        return 0.5f;
    }

    /** Slug of the chosen Quran reciter (null until one is chosen). */
    public static String getSelectedReciter(Context context) {
        return prefs(context).getString("key.reader.reciter", null);
    }

    public static void setSelectedReciter(Context context, String slug) {
        prefs(context).edit().putString("key.reader.reciter", slug).apply();
    }

    public static void saveRecitationReciter(Context context, String slug) {
        // Writes the same key as setSelectedReciter, so both names set one value.
        setSelectedReciter(context, slug);
    }

    public static String getSelectedTranslationReciter(Context context) {
        return prefs(context).getString("key.reader.translation_reciter", null);
    }

    public static void saveTranslationReciter(Context context, String slug) {
        prefs(context).edit().putString("key.reader.translation_reciter", slug).apply();
    }

    /** Key of the chosen Arabic script (font); "scheherazade" until one is chosen. */
    public static String getSelectedScript(Context context) {
        return prefs(context).getString("key.reader.script", "scheherazade");
    }

    public static void setSelectedScript(Context context, String script) {
        prefs(context).edit().putString("key.reader.script", script).apply();
    }

    /** Slugs of the chosen translations. */
    public static java.util.Set<String> getSelectedIds(Context context) {
        // Returns a fresh HashSet because the set from getStringSet must not be modified. Callers
        // may change the copy freely.
        return new java.util.HashSet<>(prefs(context).getStringSet("key.reader.translations", java.util.Collections.emptySet()));
    }

    public static void setSelectedIds(Context context, java.util.Set<String> slugs) {
        // Stores a copy so that later changes to the caller's set do not reach what was written.
        prefs(context).edit().putStringSet("key.reader.translations", new java.util.HashSet<>(slugs)).apply();
    }
}
