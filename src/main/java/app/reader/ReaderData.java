/*
 * Loads the bundled Quran JSON once into four sorted maps keyed by number: chapter facts, chapter
 * verse texts, and the verse ranges of each juz and each page. getInstance builds the single
 * object, and the static checks read it and answer false or 0 until it exists. Lookups from a
 * verse to its juz or page scan the ranges in order. getPages and getVerses turn verse lists and
 * ranges into page sections or Ayah lists.
 */
package app.reader;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.res.StringResources;
import callbacks.ReaderDataListener;
import quran.Ayah;

/**
 * The Quran metadata and text the reader shows, read once from assets/quranrepo/quran.json:
 * chapters with their verses, and the verse ranges of each juz and page.
 */
public class ReaderData {
    /**
     * Set only by getInstance. It stays null after a failed load, so the next call tries again.
     */
    private static ReaderData instance;

    /**
     * The facts about one chapter that the chapter info card shows.
     */
    public static class ChapterMeta {
        public int chapterNo;
        public String name;
        public String nameArabic;
        public String meaning;
        public String revelationType;
        public int verses;
        public int rukus;
        public int order;

        public String getName() {
            return name;
        }
    }

    /**
     * A verse range that may cross chapters: from chapter:verse to chapter:verse.
     */
    public static class Range {
        public final int fromChapter, fromVerse, toChapter, toVerse;

        /**
         * "from" and "to" are [chapter, verse] arrays. A missing key or item throws, and the
         * constructor's catch turns that into IllegalStateException.
         */
        Range(JSONObject o) throws Exception {
            JSONArray from = o.getJSONArray("from");
            JSONArray to = o.getJSONArray("to");
            fromChapter = from.getInt(0);
            fromVerse = from.getInt(1);
            toChapter = to.getInt(0);
            toVerse = to.getInt(1);
        }

        public boolean contains(int chapter, int verse) {
            // Folding chapter and verse into one number puts verses in reading order while verse
            // numbers stay below 1000. A range 2:142 to 2:252 spans 2142 to 2252, so 2:200 (2200)
            // is inside and 3:1 (3001) is not. long keeps the product from overflowing.
            long key = chapter * 1000L + verse;
            return key >= fromChapter * 1000L + fromVerse && key <= toChapter * 1000L + toVerse;
        }
    }

    /**
     * TreeMaps keep the numbers sorted, which lowerKey, higherKey, lastKey, subMap and the ordered
     * scans rely on.
     */
    private final TreeMap<Integer, ChapterMeta> chapters = new TreeMap<>();
    private final TreeMap<Integer, List<String>> texts = new TreeMap<>();
    private final TreeMap<Integer, Range> juzs = new TreeMap<>();
    private final TreeMap<Integer, Range> pages = new TreeMap<>();

    private ReaderData(Context context) {
        try (InputStream in = context.getAssets().open("quranrepo/quran.json")) {
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray list = root.getJSONArray("chapters");
            for (int i = 0; i < list.length(); i++) {
                JSONObject c = list.getJSONObject(i);
                ChapterMeta meta = new ChapterMeta();
                meta.chapterNo = c.getInt("no");
                meta.name = c.getString("name");
                meta.nameArabic = c.getString("nameAr");
                meta.meaning = c.getString("meaning");
                meta.revelationType = c.getString("revelation");
                meta.order = c.getInt("order");
                meta.rukus = c.getInt("rukus");
                JSONArray verses = c.getJSONArray("verses");
                List<String> text = new ArrayList<>();
                for (int v = 0; v < verses.length(); v++) text.add(verses.getString(v));
                meta.verses = text.size();
                // A repeated chapter number replaces the earlier entry in both maps.
                chapters.put(meta.chapterNo, meta);
                texts.put(meta.chapterNo, text);
            }
            JSONArray juzList = root.getJSONArray("juz");
            for (int i = 0; i < juzList.length(); i++) {
                juzs.put(juzList.getJSONObject(i).getInt("no"), new Range(juzList.getJSONObject(i)));
            }
            JSONArray pageList = root.getJSONArray("pages");
            for (int i = 0; i < pageList.length(); i++) {
                pages.put(pageList.getJSONObject(i).getInt("no"), new Range(pageList.getJSONObject(i)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the Quran data", e);
        }
    }

    /**
     * synchronized makes concurrent first calls build the object once, parsing the whole file on
     * the calling thread.
     */
    public static synchronized ReaderData getInstance(Context context) {
        if (instance == null) {
            instance = new ReaderData(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Hands the loaded data to the callback on the calling thread.
     */
    public static void prepareInstance(Context context, ReaderDataListener<ReaderData> callback) {
        // When nothing is loaded yet, the file is parsed here before the callback runs.
        callback.onReaderData(getInstance(context));
    }

    public static void register(Context context, ReaderDataListener<ReaderData> listener) {
        prepareInstance(context, listener);
    }

    public static boolean isValidPage(int page) {
        return instance != null && instance.pages.containsKey(page);
    }

    /** The number of mushaf pages (the last page's number), each with its own QPC page font; 0 before loading. */
    public static int getPartCount() {
        return instance == null || instance.pages.isEmpty() ? 0 : instance.pages.lastKey();
    }

    public static boolean isValidJuz(int juz) {
        return instance != null && instance.juzs.containsKey(juz);
    }

    public List<Integer> getChapterNumbers() {
        return new ArrayList<>(chapters.keySet());
    }

    public List<Integer> getJuzNumbers() {
        return new ArrayList<>(juzs.keySet());
    }

    /**
     * The chapter before (step -1) or after (step 1) this one in the data, or null.
     */
    public Integer neighbourChapter(int chapter, int step) {
        // A step of 0 or more moves forward. The result is null past either end, for example the
        // first chapter with step -1.
        return step < 0 ? chapters.lowerKey(chapter) : chapters.higherKey(chapter);
    }

    public ChapterMeta getChapterMeta(int chapter) {
        return chapters.get(chapter);
    }

    public boolean isValidChapter(int chapter) {
        return chapters.containsKey(chapter);
    }

    public boolean isValidVerse(int chapter, int verse) {
        ChapterMeta meta = chapters.get(chapter);
        return meta != null && verse >= 1 && verse <= meta.verses;
    }

    public int getVerseCount(int chapter) {
        ChapterMeta meta = chapters.get(chapter);
        return meta == null ? 0 : meta.verses;
    }

    public String getChapterName(Context context, int chapter) {
        ChapterMeta meta = chapters.get(chapter);
        // getPages calls this with a null context, so the name must keep coming from the parsed
        // data alone. An unknown chapter yields its number as text.
        return meta == null ? String.valueOf(chapter) : meta.name;
    }

    public String getChapterSubtitle(int chapter) {
        ChapterMeta meta = chapters.get(chapter);
        return meta == null ? "" : meta.meaning;
    }

    /**
     * The Arabic name, after the word "surah" when a prefix is asked for.
     */
    public String getChapterIconText(Context context, int chapter, String language) {
        ChapterMeta meta = chapters.get(chapter);
        return meta == null ? "" : "سورة " + meta.nameArabic;
    }

    public String formatChapterTitle(Context context, int chapter, boolean withNumber) {
        String name = getChapterName(context, chapter);
        return withNumber ? chapter + ". " + name : name;
    }

    public String getPageLabel(Context context, int page, boolean withChapter) {
        String label = context.getString(StringResources.strLabelPageNo, page);
        Range range = pages.get(page);
        // The name added is that of the page's first chapter, and it is added only for a page
        // present in the data.
        if (withChapter && range != null) {
            label += " · " + getChapterName(context, range.fromChapter);
        }
        return label;
    }

    public String getJuzName(Context context, int juz) {
        return context.getString(StringResources.strLabelJuzNo, juz);
    }

    public quran.PageSelection getSelection(int page) {
        Range range = pages.get(page);
        // The second value is the verse number at the page's end, within the range's toChapter. It
        // is 0 for an unknown page.
        return new quran.PageSelection(page, range == null ? 0 : range.toVerse);
    }

    public int getJuzOf(int chapter, int verse) {
        // Scans juz ranges from the lowest number up and returns the first that holds the verse,
        // or 0 when none does.
        for (java.util.Map.Entry<Integer, Range> e : juzs.entrySet()) {
            if (e.getValue().contains(chapter, verse)) return e.getKey();
        }
        return 0;
    }

    public int getPageOf(int chapter, int verse) {
        // The same scan over pages. getPages runs it once per verse, so its cost grows with verses
        // times pages.
        for (java.util.Map.Entry<Integer, Range> e : pages.entrySet()) {
            if (e.getValue().contains(chapter, verse)) return e.getKey();
        }
        return 0;
    }

    /**
     * The mushaf pages the verses stand on, each with its chapter sections, in reading order.
     */
    public List<app.quran.model.ChapterInfo> getPages(List<Ayah> verses) {
        List<app.quran.model.ChapterInfo> result = new ArrayList<>();
        int page = -1;
        List<app.quran.model.AyahLine> lines = null;
        int chapter = -1, from = 0, to = 0;
        for (Ayah ayah : verses) {
            int p = getPageOf(ayah.chapter, ayah.verse);
            // A new section starts when the page or the chapter changes. The section just finished
            // is added to lines, which still holds the previous page's list. For example, 1:6 and
            // 1:7 on page 1, then 2:1 and 2:2 on page 2, give page 1 with section 1:6–7 and page 2
            // with 2:1–2. A chapter change on the same page adds a second section to that page.
            if (p != page || ayah.chapter != chapter) {
                if (lines != null) lines.add(new app.quran.model.AyahLine(chapter, from, to));
                if (p != page) {
                    lines = new ArrayList<>();
                    // The page's juz and name come from the first verse met on it. A page that
                    // returns after another page gets a second entry, and verses outside every
                    // page range gather under page 0.
                    result.add(new app.quran.model.ChapterInfo(p, getJuzOf(ayah.chapter, ayah.verse),
                            getChapterName(null, ayah.chapter), lines));
                    page = p;
                }
                chapter = ayah.chapter;
                from = ayah.verse;
            }
            to = ayah.verse;
        }
        // Closes the last open section. lines is null only for an empty input, which returns an
        // empty list.
        if (lines != null) lines.add(new app.quran.model.AyahLine(chapter, from, to));
        return result;
    }

    public Range getJuz(int juz) {
        return juzs.get(juz);
    }

    public Range getPage(int page) {
        return pages.get(page);
    }

    public boolean isVerseInJuz(int juz, int chapter, int verse) {
        Range range = juzs.get(juz);
        return range != null && range.contains(chapter, verse);
    }

    /**
     * The verses of the range in reading order, without translations.
     */
    public List<Ayah> getVerses(Range range) {
        List<Ayah> verses = new ArrayList<>();
        // subMap with both ends inclusive gives only chapters present in the data. The first
        // chapter starts at fromVerse, the last ends at toVerse, and any chapter in between is
        // taken whole. For example, 1:6 to 2:3 gives 1:6 to the end of chapter 1, then 2:1 to 2:3.
        // A fromChapter above toChapter makes subMap throw.
        for (int chapter : chapters.subMap(range.fromChapter, true, range.toChapter, true).keySet()) {
            int from = chapter == range.fromChapter ? range.fromVerse : 1;
            int to = chapter == range.toChapter ? range.toVerse : getVerseCount(chapter);
            verses.addAll(getVerses(chapter, from, to));
        }
        return verses;
    }

    public List<Ayah> getVerses(int chapter, int from, int to) {
        List<Ayah> verses = new ArrayList<>();
        List<String> text = texts.get(chapter);
        if (text == null) return verses;
        // Bounds are clamped to 1 and the chapter's verse count, so 0 to 10 on a 7-verse chapter
        // yields 1 to 7, and a from above to yields nothing. The text index is v - 1 because the
        // list starts at 0.
        for (int v = Math.max(1, from); v <= Math.min(to, text.size()); v++) {
            verses.add(new Ayah(chapter, v, text.get(v - 1)));
        }
        return verses;
    }
}
