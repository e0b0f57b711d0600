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
}
