/*
 * Runs a case-insensitive substring search over the Quran data and shows the hits in one list.
 * Pressing Search or Enter in the box calls search, which replaces the adapter's items with what
 * findResults builds. findResults first adds chapter cards and a juz card for a name or number,
 * then one item for each verse whose Arabic text or default translation holds the query. The
 * adapter is made in onViewCreated, so search can only run once the view exists.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.muslim.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.model.DataHolder;
import app.model.JuzItem;
import app.model.ModelItem;
import app.model.SurahItem;
import app.reader.ReaderData;
import app.reader.TranslationSet;
import app.res.LayoutIds;
import app.search.ui.SearchResultsAdapter;
import org.greenrobot.quranrepo.activities.ActivitySearch;
import quran.Ayah;
import quran.TranslationWord;

/**
 * The search box and its results: a chapter number, name or juz number gives chapter and juz
 * cards; a word gives every verse whose Arabic text or translation holds it. No query or no
 * match gives the "no results" summary.
 */
public class SearchFragment extends Fragment {
    private SearchResultsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.frag_search_results, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new SearchResultsAdapter(requireContext(), this);
        // The host must be an ActivitySearch, or this cast throws.
        adapter.setActivity((ActivitySearch) requireActivity());
        RecyclerView list = view.findViewById(R.id.searchResults);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        EditText box = view.findViewById(R.id.searchBox);
        box.setOnEditorActionListener((v, actionId, event) -> {
            // IME actions arrive with a null event, while a hardware Enter key brings one. Either
            // case runs the search, and returning true marks the key as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
    }

    public void search(String query) {
        // The whole list is replaced, so a full notifyDataSetChanged is needed.
        adapter.setItems(findResults(requireContext(), query));
        adapter.notifyDataSetChanged();
    }

    static ArrayList findResults(Context context, String query) {
        ArrayList results = new ArrayList();
        // Null counts as empty, and case is folded with the root locale, so "  Light " and "light"
        // search the same.
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        ReaderData data = ReaderData.getInstance(context);
        if (!q.isEmpty()) {
            addChapterAndJuzMatches(context, data, q, results);
            addVerseMatches(context, data, q, results);
        }
        // The list is never empty: a blank query, or one with no hits, gets a single
        // DataHolder(null) row.
        if (results.isEmpty()) {
            results.add(new DataHolder(null));
        }
        return results;
    }

    private static void addChapterAndJuzMatches(Context context, ReaderData data, String q, List results) {
        // Stays -1 when the query is not a whole number; parseInt rejects "12a" as well as words.
        int number = -1;
        try {
            number = Integer.parseInt(q);
        } catch (NumberFormatException ignored) {
        }
        for (int chapter : data.getChapterNumbers()) {
            ReaderData.ChapterMeta meta = data.getChapterMeta(chapter);
            String name = meta.getName();
            // Both tests sit in one condition, so a chapter matched by number and by name still
            // gets one card. For example, "2" adds chapter 2 plus any chapter whose name contains
            // "2".
            if (chapter == number || (name != null && name.toLowerCase(Locale.ROOT).contains(q))) {
                results.add(new SurahItem(chapter, String.valueOf(chapter), name,
                        meta.meaning == null ? "" : meta.meaning));
            }
        }
        // The juz card comes after all chapter cards, so "3" lists chapter 3 before juz 3. The juz
        // name is passed twice.
        if (ReaderData.isValidJuz(number)) {
            String name = data.getJuzName(context, number);
            results.add(new JuzItem(number, name, name, ""));
        }
    }

    private static void addVerseMatches(Context context, ReaderData data, String q, List results) {
        // The default translation is loaded once per search and then read for every verse of every
        // chapter.
        TranslationSet translation = new TranslationSet(context, TranslationSet.DEFAULT_SLUG);
        for (int chapter : data.getChapterNumbers()) {
            String chapterName = data.getChapterMeta(chapter).getName();
            for (Ayah ayah : data.getVerses(chapter, 1, data.getVerseCount(chapter))) {
                ModelItem item = null;
                // item stays null until a text matches. The Arabic text goes first with an empty
                // slug, then the translation, so a verse that matches in both gives one item with
                // two entries.
                item = addMatch(item, ayah, chapterName, "", ayah.arabicText, false, q);
                CharSequence trans = translation.getTranslation(chapter, ayah.verse);
                item = addMatch(item, ayah, chapterName, translation.slug,
                        trans == null ? null : trans.toString(), false, q);
                if (item != null) {
                    results.add(item);
                }
            }
        }
    }

    /** Adds the text to the verse's item when it holds the query; the item is made on the first match. */
    @SuppressWarnings("unchecked")
    private static ModelItem addMatch(ModelItem item, Ayah ayah, String chapterName, String slug,
                                      String text, boolean urdu, String q) {
        // A verse without translation text passes null here and keeps its item unchanged.
        if (text == null) return item;
        // Only the first occurrence counts. For example, "mercy" found at index 10 stores start 10
        // in verses and end 15 in words.
        int start = text.toLowerCase(Locale.ROOT).indexOf(q);
        if (start < 0) return item;
        if (item == null) {
            item = new ModelItem();
            item.level = ayah.chapter;
            item.order = ayah.verse;
            item.title = chapterName;
            item.label = ayah.chapter + ":" + ayah.verse;
            item.notes = new ArrayList();
            item.sections = new ArrayList();
            item.verses = new ArrayList();
            item.words = new ArrayList();
            item.extras = new ArrayList();
        }
        item.notes.add(new TranslationWord(slug, text, urdu));
        // notes, sections, verses and words each gain one entry per matched text and stay
        // index-aligned. sections names the chapter for the Arabic match and the slug for a
        // translation match.
        item.sections.add(slug.isEmpty() ? chapterName : slug);
        item.verses.add(start);
        item.words.add(start + q.length());
        // extras holds only translation slugs, so it is one entry shorter than the other lists
        // when the Arabic text matched.
        if (!slug.isEmpty()) item.extras.add(slug);
        return item;
    }
}
