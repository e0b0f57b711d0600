/*
 * Feeds a RecyclerView with reference rows. Each ReferenceItem's view type picks the layout: 0 is
 * a styled title and description header, 1 is a verse title card with bookmark and open-in-reader
 * buttons, 2 is a MideNor verse view, and any other type is an empty View. Bookmark taps go to the
 * activity with the holder as BookmarkListener. Its callbacks flip the item's flag and call
 * notifyItemChanged, so the row rebinds with the new icon.
 */
package app.reference;

import app.quran.model.Bookmark;

import app.binding2.ReferenceDescriptionBinding;
import app.binding2.ReferenceVerseTitleBinding;

import midenor.MideNor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.reader.listeners.BookmarkListener;

import model.ReferenceHeader;
import model.ReferenceItem;

import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.activities.reference.ActivityReference;

import app.reader.ReaderIntents;

import app.res.ColorResources;
import app.res.DrawableRes;

import spans.TypefaceSpan2;

import app.touch.TouchFadeListener;

import app.util.DimenUtils;
import utils.DrawableUtils;

public class ReferenceAdapter extends RecyclerView.Adapter {
    private ActivityReference activity;
    private ReferenceHeader listener;
    /**
     * Raw list whose elements are cast to ReferenceItem on every access; RecyclerView positions
     * index straight into it.
     */
    private List items = new ArrayList();

    private LayoutInflater inflater;

    public ReferenceAdapter(ActivityReference activityReference, ReferenceHeader listener) {
        this.activity = activityReference;
        this.inflater = LayoutInflater.from(activityReference);
        this.listener = listener;
        // Stable ids are declared here, and getItemId supplies each row's position as its id.
        this.setHasStableIds(true);
    }

    /**
     * Builds the verse card background: a card-color fill and a 1dp divider-color border on the
     * first three sides and 0 on the fourth, with 5dp radii on the first two corners only.
     */
    private Drawable createCardBackground(Context context) {
        int backgroundColor = ContextCompat.getColor(context, ColorResources.colorBGCardVariable);
        int dividerColor = ContextCompat.getColor(context, ColorResources.colorDividerVariable);
        int[] borderWidths = new int[4];
        int borderWidth = DimenUtils.dpToPx(this.activity, 1.0F);
        borderWidths[0] = borderWidth;
        borderWidths[1] = borderWidth;
        borderWidths[2] = borderWidth;
        borderWidths[3] = 0;
        return DrawableUtils.createBorderDrawable(backgroundColor, dividerColor, borderWidths, DimenUtils.createRadii(this.activity, 5.0F, 5.0F, 0.0F, 0.0F));
    }

    @Override
    public ReferenceViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        ReferenceViewHolder viewHolder;
        if (n == 0) {
            ReferenceDescriptionBinding referenceDescriptionBinding = ReferenceDescriptionBinding.inflate(this.inflater, viewGroup, false);
            viewHolder = new ReferenceViewHolder(referenceDescriptionBinding);
        } else if (n == 1) {
            ReferenceVerseTitleBinding referenceVerseTitleBinding = ReferenceVerseTitleBinding.inflate(this.inflater, viewGroup, false);
            viewHolder = new ReferenceViewHolder(referenceVerseTitleBinding);
        } else if (n == 2) {
            MideNor mideNor = new MideNor(this.activity, viewGroup, null, false);
            viewHolder = new ReferenceViewHolder(mideNor);
        } else {
            // Unknown view types still get a holder around an empty View, which bind leaves
            // untouched.
            viewHolder = new ReferenceViewHolder(new View(viewGroup.getContext()));
        }
        return viewHolder;
    }

    public void bindItem(ReferenceViewHolder referenceViewHolder, int n) {
        ReferenceItem item = (ReferenceItem) this.items.get(n);
        referenceViewHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int n) {
        return n;
    }

    @Override
    public int getItemViewType(int n) {
        // The item's view type has to be 0, 1 or 2 to get a real layout, matching the cases in
        // onCreateViewHolder and bind.
        ReferenceItem item = (ReferenceItem) this.items.get(n);
        return item.getViewType();
    }

    public void setItems(List list) {
        // Keeps the caller's list by reference and makes no notify call, so the adapter reads
        // whatever that list holds at each access.
        this.items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        this.bindItem((ReferenceViewHolder) viewHolder, n);
    }


    /**
     * Inner class, so it can reach the adapter's activity, header and items; each constructor sets
     * at most one of the three binding fields, and the plain View one sets none.
     */
    class ReferenceViewHolder
            extends RecyclerView.ViewHolder
            implements BookmarkListener {
        private ReferenceDescriptionBinding descriptionBinding;
        private ReferenceVerseTitleBinding verseTitleBinding;
        private MideNor mideNor;

        /**
         * Leaves every binding field null; it is used for unknown view types and as the base of
         * the verse title constructor.
         */
        public ReferenceViewHolder(View mideNorHolder) {
            super(mideNorHolder);
        }

        public ReferenceViewHolder(ReferenceDescriptionBinding referenceDescriptionBinding) {
            super(referenceDescriptionBinding.getRoot());
            this.descriptionBinding = referenceDescriptionBinding;
            // Fades from the inverse page background to transparent.
            int[] colors = new int[]{ReferenceAdapter.this.activity.resolveColor(ColorResources.colorBGPageVariableInverse), 0};
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            this.descriptionBinding.getRoot().setBackground(drawable);
        }

        public ReferenceViewHolder(MideNor mideNorHolder) {
            super(mideNorHolder);
            this.mideNor = mideNorHolder;
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the verse view spans
            // the list and sizes its height to its content.
            mideNorHolder.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        }

        public ReferenceViewHolder(ReferenceVerseTitleBinding referenceVerseTitleBinding) {
            // This goes through the plain View constructor, so descriptionBinding and mideNor
            // stay null for this holder.
            this(referenceVerseTitleBinding.getRootView());
            this.verseTitleBinding = referenceVerseTitleBinding;
            // The card border is built once per holder from the item view's context, not on each
            // bind.
            referenceVerseTitleBinding.container.setBackground(ReferenceAdapter.this.createCardBackground(this.itemView.getContext()));
        }

        /**
         * Builds one styled text: a bold sans-serif title, then a two-newline gap, then a light
         * sans-serif description. For title A and description B the text is A, two newlines, B.
         * With only a title it is just A, and with both empty or null it is blank.
         */
        private void bindDescription(ReferenceDescriptionBinding viewHolder, ReferenceHeader n) {
            // A null binding means this holder was not built for type 0, so there is nothing to
            // fill.
            if (viewHolder == null) {
                return;
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(n.getTitle())) {
                SpannableString object = new SpannableString(n.getTitle());
                Typeface typeface = Typeface.create(Typeface.SANS_SERIF, 1);
                object.setSpan(new TypefaceSpan2(typeface), 0, object.length(), 33);
                spannableStringBuilder.append(object);
            }
            if (!TextUtils.isEmpty(n.getDescription())) {
                // The gap is added only when a title precedes the description, so a lone
                // description starts with no blank lines.
                if (!TextUtils.isEmpty(n.getTitle())) {
                    SpannableString object = new SpannableString("\n\n");
                    object.setSpan(new AbsoluteSizeSpan(10), 0, object.length(), 33);
                    spannableStringBuilder.append(object);
                }
                SpannableString object = new SpannableString(n.getDescription());
                Typeface typeface = Typeface.create("sans-serif-light", 0);
                object.setSpan(new TypefaceSpan2(typeface), 0, object.length(), 33);
                spannableStringBuilder.append(object);
            }
            TextView textView = viewHolder.getRoot();
            textView.setText(spannableStringBuilder);
        }

        private void bindVerseTitle(ReferenceVerseTitleBinding referenceVerseTitleBinding, ReferenceItem item) {
            // Only holders built for type 1 have this binding; all others return here.
            if (referenceVerseTitleBinding == null) {
                return;
            }
            referenceVerseTitleBinding.titleText.setText(item.getTitle());
            // Icon and tint both follow isBookmarked: the filled icon in the primary color when
            // bookmarked, the outlined icon in the icon color otherwise.
            referenceVerseTitleBinding.bookmarkButton.setImageResource(item.isBookmarked() ? DrawableRes.dr_icon_bookmark_added : DrawableRes.dr_icon_bookmark_outlined);
            ImageView imageView = referenceVerseTitleBinding.bookmarkButton;
            int n2 = item.isBookmarked() ? ReferenceAdapter.this.activity.resolveColor(ColorResources.colorPrimary) : ReferenceAdapter.this.activity.resolveColor(ColorResources.colorIcon);
            imageView.setColorFilter(n2);

            // Listeners are replaced on every bind, so a recycled holder's buttons act on the item
            // now shown and not on an earlier one.
            View.OnClickListener onClickListener = view -> this.toggleBookmark(item, view);
            referenceVerseTitleBinding.bookmarkButton.setOnClickListener(onClickListener);
            referenceVerseTitleBinding.openInReader.setOnTouchListener(new TouchFadeListener());

            View.OnClickListener onClickListener2 = view -> this.openInReader(item, view);
            referenceVerseTitleBinding.openInReader.setOnClickListener(onClickListener2);
        }

        /**
         * The activity gets this holder as the BookmarkListener, so the result comes back through
         * onBookmarkAdded or onBookmarkRemoved rather than through a flag change here.
         */
        private void toggleBookmark(ReferenceItem item, View view) {
            if (item.isBookmarked()) {
                ReferenceAdapter.this.activity.removeBookmark(item.getChapter(), item.getStartVerse(), item.getEndVerse(), this);
            } else {
                ReferenceAdapter.this.activity.addBookmark(item.getChapter(), item.getStartVerse(), item.getEndVerse(), this);
            }
        }

        private void openInReader(ReferenceItem item, View view) {
            // The reader opens at the item's chapter and verse range, with the target class set
            // explicitly on the intent that ReaderIntents built.
            Intent readerIntent = ReaderIntents.createIntent(item.getChapter(), item.getStartVerse(), item.getEndVerse());
            readerIntent.setClass(ReferenceAdapter.this.activity, ActivityReader.class);
            // The activity's current translation slugs are copied into a String array extra, and
            // the save flag is passed as false.
            readerIntent.putExtra("reader.translation_slugs", (String[]) ReferenceAdapter.this.activity.translationSlugs.toArray(new String[0]));
            readerIntent.putExtra("reader.save_translation_changes", false);
            ReferenceAdapter.this.activity.startActivity(readerIntent);
        }

        public void bind(ReferenceItem item) {
            // Routes on the item's view type; the description row reads the adapter-level header
            // rather than the item, and a missing MideNor view is skipped.
            if (item.getViewType() == 0) {
                this.bindDescription(this.descriptionBinding, ReferenceAdapter.this.listener);
            } else if (item.getViewType() == 1) {
                this.bindVerseTitle(this.verseTitleBinding, item);
            } else if (item.getViewType() == 2) {
                MideNor view = this.mideNor;
                if (view != null) {
                    view.setVerse(item.getVerse());
                }
            }
        }

        @Override
        public void onBookmarkRemoved(Bookmark bookmark) {
            // The item is looked up by the holder's adapter position when the callback runs, not
            // captured at tap time.
            int n = this.getBindingAdapterPosition();
            ReferenceItem item = (ReferenceItem) ReferenceAdapter.this.items.get(n);
            item.setBookmarked(false);
            // notifyItemChanged rebinds the row, which redraws the bookmark icon and tint from the
            // updated flag.
            ReferenceAdapter.this.notifyItemChanged(n);
        }

        @Override
        public void onBookmarkAdded(Bookmark bookmark) {
            int n = this.getBindingAdapterPosition();
            ReferenceItem item = (ReferenceItem) ReferenceAdapter.this.items.get(n);
            item.setBookmarked(true);
            ReferenceAdapter.this.notifyItemChanged(n);
        }

        @Override
        public void onEventDone(Bookmark bookmark) {
            BookmarkListener.super.onEventDone(bookmark);
        }
    }
}
