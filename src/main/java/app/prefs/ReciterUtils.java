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
        return prefs(context).getInt("key.reader.theme", 1);
    }

    public static void saveTheme(Context context, int theme) {
        prefs(context).edit().putInt("key.reader.theme", theme).apply();
    }

    public static float getScale(Context context) {
        return prefs(context).getFloat("key.reader.scale", 1f);
    }

    public static float getMinScale(Context context) {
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
        setSelectedReciter(context, slug);
    }

    public static String getSelectedTranslationReciter(Context context) {
        return prefs(context).getString("key.reader.translation_reciter", null);
    }

    public static void saveTranslationReciter(Context context, String slug) {
        prefs(context).edit().putString("key.reader.translation_reciter", slug).apply();
    }
}
