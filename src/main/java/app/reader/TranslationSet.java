/*
 * Loads one translation's verse texts into memory once, when constructed, and answers lookups by
 * chapter and verse. The constructor reads the downloaded file when it has content, else the
 * bundled asset, takes the top-level name and keys each text of the verses object by its
 * "chapter:verse" string.
 */
package app.reader;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One translation of the verses: the downloaded &lt;slug&gt;.json of the translations folder, else
 * assets/quranrepo/translations/&lt;slug&gt;.json.
 */
public class TranslationSet {
    public static final String DEFAULT_SLUG = "en_plain";

    public final String slug;
    public final String name;
    private final Map<String, String> verses = new HashMap<>();

    public TranslationSet(Context context, String slug) {
        this.slug = slug;
        java.io.File downloaded = app.util.AppDirectories.from(context).getTranslationFile(slug);
        // File.length() is 0 for a missing file as well as an empty one, so either case falls back
        // to the asset.
        try (InputStream in = downloaded.length() > 0 ? new java.io.FileInputStream(downloaded)
                : context.getAssets().open("quranrepo/translations/" + slug + ".json")) {
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            name = root.getString("name");
            JSONObject map = root.getJSONObject("verses");
            for (Iterator<String> keys = map.keys(); keys.hasNext(); ) {
                String key = keys.next();
                verses.put(key, map.getString(key));
            }
        } catch (Exception e) {
            // Any read or parse failure, such as a missing asset or name key, becomes this
            // unchecked exception.
            throw new IllegalStateException("Cannot read the translation " + slug, e);
        }
    }

    public CharSequence getTranslation(int chapter, int verse) {
        return verses.get(chapter + ":" + verse);
    }
}
