/*
 * Drives the search screen's result list. It turns a flat list of entries into six row kinds,
 * chosen by each entry's runtime class: section labels, chapter cards, juz rows, tafsir rows, a
 * count summary and match results. A match row shows its first highlighted snippet plus a label
 * that expands the remaining snippets in place. That built layout is cached on the model item, so
 * expansion survives recycling. A row menu opens the verse in the reader or toggles its bookmark.
 * setActivity must be called before summary or result rows are created, because their layout code
 * converts dp through the activity.
 */
package app.search.ui;

import app.reader.ReaderIntents;

import app.reader.ReaderData.ChapterMeta;
import quran.TranslationWord;

import app.binding2.JuzSpinnerItemBinding;
import app.binding2.SearchResultItemBinding;
import app.bottomsheet.ListBottomSheetFragment;
import app.chapter.views.AyahTextView;
import app.model.BaseEvent;
import app.model.ChapterItem;
import app.model.DataHolder;
import app.model.JuzItem;
import app.model.ModelItem;
import app.model.SectionItem;
import app.model.SurahItem;
import app.res.ColorResources;
import com.allarix.muslim.R;
import app.res.DrawableRes;
import app.res.FontIds;
import app.res.StringResources;
import app.ui.ext.ContextExtensionsKt;
import app.ui.ext.MarginExtensionsKt;
import app.ui.ext.ViewExtensionsKt;
import app.ui.ext.ViewPaddingExtensionsKt;

import bookmarks.BookmarkManager;

import fragments.SearchFragment;

import app.util.DimenUtils;

import spans.TypefaceSpan2;

import text.CharUtils;

import viewholders.BaseHolder;
import viewholders.ChapterCardHolder;
import viewholders.TafsirHolder;
import viewholders.TextHolder;
import viewholders.TextWithLabelHolder;

import menus.MenuItemsList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.activities.ActivitySearch;
import org.greenrobot.quranrepo.widgets.IconedTextView;
import org.greenrobot.quranrepo.widgets.list.base.ItemAdapter;
import org.greenrobot.quranrepo.widgets.list.base.ListItem;

public class SearchResultsAdapter extends RecyclerView.Adapter {
    private final FragmentManager fragmentManager;
    /**
     * Pixel size used for snippet text and as that view's shadow radius.
     */
    private final int commonSize;
    /**
     * Resolved from the same dimension as labelTextSize, so section names, summaries and the
     * "more" label share one size.
     */
    private final int textSize;
    private final String moreTranslationsLabel;
    private final LayoutInflater inflater;
    private final int textColor;
    private final int accentColor;
    private final Typeface urduTypeface;
    private final Typeface defaultTypeface;
    private final Typeface sansSerifTypeface;
    private final int labelTextSize;
    /**
     * Raw list whose elements are cast to BaseEvent when bound. setItems replaces the reference,
     * so the adapter shares the caller's list.
     */
    private ArrayList items = new ArrayList();
    /**
     * Null until setActivity; dpToPx and bookmarkManager are read from it during create and bind.
     */
    private ActivitySearch activity;

    /**
     * Resolves every size, colour, label and typeface once, so each holder reads these fields
     * instead of querying resources per row.
     */
    public SearchResultsAdapter(Context context, SearchFragment fragment) {
        this.fragmentManager = fragment.getParentFragmentManager();
        this.inflater = LayoutInflater.from(context);
        this.commonSize = ContextExtensionsKt.getDimensionPixelSize(context, R.dimen.dmnCommonSize);
        this.textSize = ContextExtensionsKt.getDimensionPixelSize(context, R.dimen.dmnCommonSize2);
        this.labelTextSize = ContextExtensionsKt.getDimensionPixelSize(context, R.dimen.dmnCommonSize2);
        this.textColor = ContextExtensionsKt.getColor(context, ColorResources.colorText3);
        this.accentColor = ContextExtensionsKt.getColor(context, ColorResources.colorPrimary);
        this.moreTranslationsLabel = context.getString(StringResources.strLabelMoreTranslations);
        this.urduTypeface = ContextExtensionsKt.getTypefaceOrNull(context, FontIds.font_urdu);
        this.defaultTypeface = Typeface.DEFAULT;
        // Bold-italic sans-serif is the highlight face for matches in non-Urdu text.
        this.sansSerifTypeface = Typeface.create("sans-serif", Typeface.BOLD_ITALIC);
        // Stable ids come from getItemId, which returns the position.
        setHasStableIds(true);
    }

    /**
     * Builds the text row for the search summary; its margins and paddings are converted through
     * the activity, so setActivity must have run.
     */
    private View createTextView(Context context) {
        AppCompatTextView textView = new AppCompatTextView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = this.activity.dpToPx(5.0f);
        textView.setLayoutParams(params);
        ViewPaddingExtensionsKt.setHorizontalPadding(textView, this.activity.dpToPx(15.0f));
        ViewPaddingExtensionsKt.setVerticalPadding(textView, this.activity.dpToPx(2.0f));
        textView.setTextColor(this.textColor);
        // Unit 0 is pixels, since the size was resolved with getDimensionPixelSize.
        textView.setTextSize(0, this.textSize);
        return textView;
    }

    /**
     * Clears the shared list in place without notifying the RecyclerView, so the caller's list is
     * emptied too.
     */
    public void destroy() {
        this.items.clear();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The id equals the position, so an id stays tied to an entry only while entries keep their
     * order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Checks run in this order, so an entry matching several classes gets the first code; any
     * other BaseEvent yields -1, which onCreateViewHolder turns into an empty placeholder row.
     */
    @Override
    public int getItemViewType(int position) {
        BaseEvent item = (BaseEvent) this.items.get(position);
        if (item instanceof SectionItem) {
            return 0;
        }
        if (item instanceof SurahItem) {
            return 1;
        }
        if (item instanceof JuzItem) {
            return 2;
        }
        if (item instanceof ChapterItem) {
            return 3;
        }
        if (item instanceof DataHolder) {
            return 4;
        }
        return item instanceof ModelItem ? 5 : -1;
    }

    /**
     * Every holder is a BaseHolder, so binding is delegated to its own bind with the entry at that
     * position.
     */
    public void bindItem(BaseHolder holder, int position) {
        holder.bind((BaseEvent) this.items.get(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseHolder) holder, position);
    }

    /**
     * The codes here must match those from getItemViewType: 0 section, 1 surah, 2 juz, 3 chapter,
     * 4 summary, 5 result.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TextWithLabelHolder(new AppCompatTextView(parent.getContext()), false);
        }
        if (viewType == 1) {
            return new ChapterCardHolder(new AyahTextView(parent.getContext()), false);
        }
        if (viewType == 2) {
            return new TextHolder(JuzSpinnerItemBinding.inflate(this.inflater, parent, false), false);
        }
        if (viewType == 3) {
            return new TafsirHolder(new IconedTextView(parent.getContext()), false);
        }
        if (viewType == 4) {
            return new SearchSummaryViewHolder(createTextView(parent.getContext()));
        }
        if (viewType == 5) {
            return new ResultViewHolder(SearchResultItemBinding.inflate(this.inflater, parent, false));
        }
        return new BaseHolder(new View(parent.getContext()));
    }

    public void setActivity(ActivitySearch activity) {
        this.activity = activity;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    /**
     * Static because it uses only its own view's context. DataHolder.index carries the match
     * count, and getSource gives the chapter searched, if any.
     */
    static class SearchSummaryViewHolder extends BaseHolder {
        public SearchSummaryViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(BaseEvent item, int position) {
            DataHolder dataHolder = (DataHolder) item;
            Context ctx = this.itemView.getContext();
            ChapterMeta sura = dataHolder.getSource();
            // Count 1 picks the single-result message, and above 1 the message with name and
            // count, for example index 3 passes the chapter name and 3. Zero or below picks a
            // no-results message, naming the chapter only when a source is set.
            String summary = dataHolder.index > 0 ? dataHolder.index == 1 ? ctx.getString(StringResources.strMsgSearchOneResultFoundIn, sura.getName()) : ctx.getString(StringResources.strMsgSearchMultResultsFound, sura.getName(), Integer.valueOf(dataHolder.index)) : (sura != null ? ctx.getString(StringResources.strMsgSearchNoResultsFoundIn, sura.getName()) : ctx.getString(StringResources.strMsgSearchNoResultsFound));
            ((TextView) this.itemView).setText(summary);
        }
    }

    /**
     * Inner class so it can read the adapter's colours, sizes, typefaces, activity and fragment
     * manager.
     */
    class ResultViewHolder extends BaseHolder {
        private final SearchResultItemBinding binding;

        public ResultViewHolder(SearchResultItemBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
            // Elevation of 4 is converted to pixels for the card's shadow.
            this.binding.getRootView().setElevation(DimenUtils.toPixels(binding.getRootView().getContext(), 4.0f));
        }

        /**
         * Despite its name, length is the end index of the span. Flag 33 is
         * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The highlight gets the accent colour plus the Urdu
         * face or bold-italic sans-serif.
         */
        private CharSequence createSpannableString(CharSequence text, int offset, int length, boolean urdu) {
            SpannableString span = new SpannableString(text);
            span.setSpan(new ForegroundColorSpan(SearchResultsAdapter.this.accentColor), offset, length, 33);
            span.setSpan(new TypefaceSpan2(urdu ? SearchResultsAdapter.this.urduTypeface : SearchResultsAdapter.this.sansSerifTypeface), offset, length, 33);
            return span;
        }

        private void onMenuClick(final ModelItem item, View v) {
            showMenu(v.getContext(), item);
        }

        private void onItemClick(final ModelItem item, View v) {
            openInReader(this.itemView.getContext(), item);
        }

        /**
         * Removes the label first, then appends snippets from index to the end of notes into the
         * layout cached on the item, so the expansion stays when the row is rebound. sections,
         * verses and words are read at the same indexes, so they need at least as many entries as
         * notes.
         */
        private void onMoreClick(final AppCompatTextView moreText, final ModelItem item, final int index, final LinearLayout verses, View v) {
            ViewExtensionsKt.removeFromParent(moreText);
            for (int i = index; i < item.notes.size(); i++) {
                addMideNor(verses, (String) item.sections.get(i), (TranslationWord) item.notes.get(i), ((Integer) item.verses.get(i)).intValue(), ((Integer) item.words.get(i)).intValue());
            }
        }

        // Menu id 0 opens the reader, id 1 toggles the bookmark
        private void onMenuAction(Context ctx, ModelItem item, boolean isBookmarked, BookmarkManager bm, final ListBottomSheetFragment d, ListItem li) {
            // Both bookmark calls pass order as start and end, so a single verse is bookmarked.
            // The sheet is dismissed for every id, including unknown ones.
            int id = li.getId();
            if (id != 0) {
                if (id == 1) {
                    if (isBookmarked) {
                        bm.removeBookmark(item.level, item.order, item.order, null);
                    } else {
                        bm.add(item.level, item.order, item.order, null, null);
                    }
                }
            } else {
                openInReader(ctx, item);
            }
            d.dismiss();
        }

        /**
         * offset is the index of the first hidden snippet and moreCount the number hidden; the
         * label text is the format string filled with that count.
         */
        private void addMoreLabel(ModelItem item, LinearLayout container, final int offset, int moreCount, final ModelItem modelItem) {
            final AppCompatTextView moreText = new AppCompatTextView(this.itemView.getContext());
            ViewPaddingExtensionsKt.setPaddingRelativeAll(moreText, SearchResultsAdapter.this.activity.dpToPx(5.0f));
            moreText.setTextSize(0, SearchResultsAdapter.this.labelTextSize);
            moreText.setText(String.format(SearchResultsAdapter.this.moreTranslationsLabel, Integer.valueOf(moreCount)));
            moreText.setTextColor(SearchResultsAdapter.this.accentColor);
            moreText.setBackgroundResource(DrawableRes.dr_bg_hover_cornered);
            // Style 1 is Typeface.BOLD.
            moreText.setTypeface(Typeface.SANS_SERIF, 1);
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            MarginExtensionsKt.setHorizontalMargins(params, SearchResultsAdapter.this.activity.dpToPx(10.0f));
            MarginExtensionsKt.setVerticalMargins(params, SearchResultsAdapter.this.activity.dpToPx(5.0f));
            container.addView(moreText, params);
            moreText.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    ResultViewHolder.this.onMoreClick(moreText, modelItem, offset, container, v);
                }
            });
        }

        /**
         * Builds one match block, the snippet on top and the section name below. The two positions
         * are character offsets into the note text, start inclusive and end exclusive, as
         * buildSnippet uses them.
         */
        private void addMideNor(LinearLayout parent, String sectionName, TranslationWord note, int matchWordStartPos, int matchWordEndPos) {
            Context ctx = this.itemView.getContext();
            LinearLayout container = new LinearLayout(ctx);
            container.setOrientation(LinearLayout.VERTICAL);
            AppCompatTextView arabicTxt = new AppCompatTextView(ctx);
            ViewPaddingExtensionsKt.setHorizontalPadding(arabicTxt, SearchResultsAdapter.this.activity.dpToPx(10.0f));
            arabicTxt.setTextSize(0, SearchResultsAdapter.this.commonSize);
            arabicTxt.setText(buildSnippet(note.getText(), matchWordStartPos, matchWordEndPos, note.isUrdu()));
            // The shadow colour 0 is fully transparent; layer type 1 on the next line is
            // View.LAYER_TYPE_SOFTWARE.
            arabicTxt.setShadowLayer(SearchResultsAdapter.this.commonSize, 0.0f, 0.0f, 0);
            arabicTxt.setLayerType(1, arabicTxt.getPaint());
            container.addView(arabicTxt, new LinearLayout.LayoutParams(-1, -2));
            AppCompatTextView sectionNameTxt = new AppCompatTextView(ctx);
            ViewPaddingExtensionsKt.setHorizontalPadding(sectionNameTxt, SearchResultsAdapter.this.activity.dpToPx(10.0f));
            sectionNameTxt.setTextSize(0, SearchResultsAdapter.this.textSize);
            sectionNameTxt.setTextColor(SearchResultsAdapter.this.textColor);
            sectionNameTxt.setShadowLayer(SearchResultsAdapter.this.textSize, 0.0f, 0.0f, 0);
            sectionNameTxt.setLayerType(1, sectionNameTxt.getPaint());
            sectionNameTxt.setText(sectionName);
            // Urdu notes use the Urdu face for both lines and drop the snippet's font padding;
            // others use the default face with padding.
            if (note.isUrdu()) {
                arabicTxt.setTypeface(SearchResultsAdapter.this.urduTypeface);
                sectionNameTxt.setTypeface(SearchResultsAdapter.this.urduTypeface);
                arabicTxt.setIncludeFontPadding(false);
            } else {
                arabicTxt.setTypeface(SearchResultsAdapter.this.defaultTypeface);
                sectionNameTxt.setTypeface(SearchResultsAdapter.this.defaultTypeface);
                arabicTxt.setIncludeFontPadding(true);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.topMargin = SearchResultsAdapter.this.activity.dpToPx(5.0f);
            container.addView(sectionNameTxt, params);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
            MarginExtensionsKt.setVerticalMargins(params2, SearchResultsAdapter.this.activity.dpToPx(5.0f));
            parent.addView(container, params2);
        }

        /**
         * Shows at most the first snippet. For example, with 4 notes it adds the block for index 0
         * and a label reading 3 that starts expansion at index 1; with one note no label is added.
         */
        private View buildVersesLayout(ModelItem item) {
            Context ctx = this.itemView.getContext();
            LinearLayout container = new LinearLayout(ctx);
            container.setOrientation(LinearLayout.VERTICAL);
            int len2 = Math.min(item.notes.size(), 1);
            for (int i = 0; i < len2; i++) {
                addMideNor(container, (String) item.sections.get(i), (TranslationWord) item.notes.get(i), ((Integer) item.verses.get(i)).intValue(), ((Integer) item.words.get(i)).intValue());
            }
            if (item.notes.size() - 1 > 0) {
                addMoreLabel(item, container, 1, item.notes.size() - 1, item);
            }
            return container;
        }

        /**
         * Start and end verse are both the item's order, so the reader opens at that single verse.
         * extras is copied into a String array, so its elements must be Strings or toArray throws
         * ArrayStoreException.
         */
        private void openInReader(Context ctx, ModelItem item) {
            Intent intent = ReaderIntents.createIntent(item.level, item.order, item.order);
            intent.setClass(ctx, ActivityReader.class);
            intent.putExtra("reader.translation_slugs", (String[]) item.extras.toArray(new String[0]));
            intent.putExtra("reader.save_translation_changes", false);
            ctx.startActivity(intent);
        }

        /**
         * The two entries get ids 0 and 1, matching what onMenuAction checks. The bookmark state
         * is read once here, so the icon, label and toggle direction all reflect the state when
         * the sheet opened.
         */
        private void showMenu(final Context context, final ModelItem item) {
            BookmarkManager bm = SearchResultsAdapter.this.activity.bookmarkManager;
            boolean isBookmarked = bm.exists(item.level, item.order, item.order);
            ListBottomSheetFragment menu = new ListBottomSheetFragment();
            menu.getParams().setTitle(item.title + " " + item.label);
            int[] iconRefs = {DrawableRes.dr_icon_open, isBookmarked ? DrawableRes.dr_icon_bookmark_added : DrawableRes.dr_icon_bookmark_add};
            int[] itemRefs = {StringResources.strLabelOpen, isBookmarked ? StringResources.strLabelRemoveBookmark : StringResources.strDescAddToBookmarks};
            // A zero blurb means that entry gets no description line.
            int[] blurbRefs = {StringResources.strLabelOpenInReader, 0};
            ItemAdapter menuItems = new MenuItemsList(context);
            for (int i = 0; i < 2; i++) {
                ListItem listItem = new ListItem(iconRefs[i], context.getString(itemRefs[i]));
                if (blurbRefs[i] != 0) {
                    listItem.setDescription(context.getString(blurbRefs[i]));
                }
                listItem.setId(i);
                menuItems.add(listItem);
            }
            menu.setListAdapter(menuItems);
            menu.setItemClickListener((dialog, clickedItem) -> ResultViewHolder.this.onMenuAction(context, item, isBookmarked, bm, dialog, clickedItem));
            menu.showDialog(SearchResultsAdapter.this.fragmentManager);
        }

        // Cuts an excerpt around the match, highlights it and marks trimmed sides with "..."
        private CharSequence buildSnippet(String arabic, int matchWordStartPos, int matchWordEndPos, boolean urdu) {
            // Example: a match at 120 to 126 in 300 characters starts the window at 70 and ends it
            // at 146. If 70 is not an RTL character or space, no walk-back happens. The result is
            // "..." plus text 70 to 146 plus "...", with the highlight at 50 to 56 of the excerpt.
            int matchWordLen = matchWordEndPos - matchWordStartPos;
            int fullTextLen = arabic.length();
            int matchStart = matchWordStartPos - 50;
            // A match starting before offset 70 keeps the text from its beginning, so no leading
            // ellipsis is shown.
            if (matchStart < 20) {
                matchStart = 0;
            }
            int matchEnd = Math.min(matchWordEndPos + 20, fullTextLen);
            // In non-Urdu text the start moves left past RTL characters and spaces. It stops at
            // the first other character, which is kept, or at 0.
            if (!urdu) {
                char ch = arabic.charAt(matchStart);
                while (matchStart > 0 && (CharUtils.isRtlChar(ch) || ch == ' ')) {
                    matchStart--;
                    ch = arabic.charAt(matchStart);
                }
            }
            String snippet = arabic.substring(matchStart, matchEnd);
            // The highlight offsets are shifted by matchStart so they index the excerpt, not the
            // full text.
            CharSequence cs = createSpannableString(snippet, matchWordStartPos - matchStart, (matchWordStartPos - matchStart) + matchWordLen, urdu);
            boolean first2 = matchStart == 0;
            CharSequence prefix = first2 ? "" : "...";
            // An ellipsis is added only on a side where text was cut.
            boolean last2 = matchEnd == fullTextLen;
            CharSequence suffix = last2 ? "" : "...";
            return TextUtils.concat(prefix, cs, suffix);
        }

        @Override
        public void bind(BaseEvent item, int position) {
            // Rows whose binding is absent are left as they are.
            if (this.binding == null) {
                return;
            }
            final ModelItem modelItem = (ModelItem) item;
            this.binding.verseSerial.setText(modelItem.label);
            this.binding.menu.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    ResultViewHolder.this.onMenuClick(modelItem, v);
                }
            });
            // Clears views left from the previous item bound to this recycled holder.
            this.binding.transPlaceholder.removeAllViews();
            // The layout is built once per item and stored on it. A reused one is detached from
            // its old parent first, since a View may have only one parent and addView would
            // otherwise throw.
            if (modelItem.itemView == null) {
                modelItem.itemView = buildVersesLayout(modelItem);
            } else {
                ViewExtensionsKt.removeFromParent(modelItem.itemView);
            }
            this.binding.transPlaceholder.addView(modelItem.itemView);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    ResultViewHolder.this.onItemClick(modelItem, v);
                }
            });
        }
    }
}
