/*
 * Shows reading records as tappable cards in a RecyclerView. Each card gives the chapter number
 * and a three-line styled text of chapter title, verse range and a continue label. Dimensions, the
 * text color and the label strings are resolved once in the constructor and shared by every card.
 * Binding a card also sets its click listener, which builds a reader intent from ReaderData and
 * the record and starts ActivityReader. setItems swaps the whole list and redraws all rows.
 */
package app.reader.adapter;

import app.reader.ReaderData;

import app.binding2.BookmarkItemBinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import app.util.DimenUtils;

import spans.RoundedBackgroundSpan;

import records.ReadRecord;

import app.reader.ReaderIntents;

import verses.VerseUtils;

import app.ui.ext.ContextExtensionsKt;
import app.ui.ext.MarginExtensionsKt;

import org.greenrobot.quranrepo.activities.ActivityReader;

import app.res.ColorResources;
import app.res.DrawableRes;
import app.res.StringResources;

public class ReadingCardAdapter extends RecyclerView.Adapter {
  /**
   * Card width in pixels; a value above zero also selects the bordered background.
   */
  private final int cardWidth;
  private final int smallDimension;
  private final int largeDimension;

  private final ColorStateList textColor;
  private final ReaderData dataProvider;
  private List items;
  private final String verseLabel;
  private final String versesLabel;
  private final String continueLabel;

  public ReadingCardAdapter(Context context, ReaderData dataProvider, List items, int cardWidth) {
    this.cardWidth = cardWidth;
    this.dataProvider = dataProvider;
    this.items = items;

    // Pixel text sizes used by the spans in buildSpannedText: the small size for the title and
    // verse lines, the large size for the continue line.
    smallDimension = ContextExtensionsKt.getDimensionPixelSize(context, com.allarix.muslim.R.dimen.dmnCommonSize2);
    largeDimension = ContextExtensionsKt.getDimensionPixelSize(context, com.allarix.muslim.R.dimen.dmnCommonSize2_5);
    textColor = ContextCompat.getColorStateList(context, ColorResources.home_text_dark_blue);

    // Format strings: verseLabel takes one number and versesLabel two, as formatVerseCount fills
    // them.
    verseLabel = context.getString(StringResources.strLabelVerseNoWithColon);
    versesLabel = context.getString(StringResources.strLabelVersesWithColon);
    continueLabel = context.getString(StringResources.strLabelContinueReading);
  }

  class CardViewHolder extends RecyclerView.ViewHolder {
    private final BookmarkItemBinding binding;

    public CardViewHolder(BookmarkItemBinding binding) {
      super(binding.getRootView());
      this.binding = binding;
      
      View rootView = binding.getRootView();
      rootView.setElevation(DimenUtils.dpToPx(rootView.getContext(), 4.0F));
      
      // Existing params only have their width replaced; when none exist, new ones get cardWidth,
      // wrapped height and 3dp margins on every side. A negative cardWidth passes through as a
      // width, where -1 and -2 mean MATCH_PARENT and WRAP_CONTENT.
      ViewGroup.LayoutParams params = rootView.getLayoutParams();
      if (params != null) {
        params.width = cardWidth;
      } else {
        params = new RecyclerView.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        MarginExtensionsKt.setAllMargins((RecyclerView.LayoutParams) params,
            DimenUtils.dpToPx(binding.getRootView().getContext(), 3.0F));
      }
      rootView.setLayoutParams(params);
      if (cardWidth > 0) {
        rootView.setBackgroundResource(DrawableRes.dr_bg_chapter_card_bordered);
      } else {
        rootView.setBackgroundResource(DrawableRes.dr_bg_chapter_card);
      }
    }

    private void openReader(ReadRecord record, View view) {
      Intent intent = ReaderIntents.createIntent(dataProvider, record);
      // createIntent may return null, in which case the tap does nothing; otherwise the target
      // class is set explicitly to ActivityReader.
      if (intent != null) {
        intent.setClass(itemView.getContext(), ActivityReader.class);
        itemView.getContext().startActivity(intent);
      }
    }

    private void setClickListener(ReadRecord record) {
      // Set on each bind so the listener opens the record currently shown, even after the holder
      // is recycled.
      binding.getRootView().setOnClickListener(
          view -> openReader(record, view));
    }

    public void bind(ReadRecord record) {
      // Visibility is reset on every bind: the number is shown, and the menu and check icon are
      // hidden.
      binding.chapterNo.setVisibility(View.VISIBLE);
      binding.menu.setVisibility(View.GONE);
      binding.checkIcon.setVisibility(View.GONE);

      // Formatting with the default locale renders the number in that locale's digits.
      String chapterNoString = String.format(Locale.getDefault(), "%d", record.getChapterNumber());
      binding.chapterNo.setText(chapterNoString);

      final String title = dataProvider.formatChapterTitle(itemView.getContext(), record.getChapterNumber(), true);
      CharSequence text = buildSpannedText(title,
          formatVerseCount(record.getFromVerseNumber(), record.getToVerseNumber()), continueLabel);
      binding.text.setText(text);

      setClickListener(record);
    }

    public CharSequence formatVerseCount(int fromVerse, int toVerse) {
      // A single verse yields verseLabel with fromVerse; a range fills versesLabel with both ends,
      // so 3 and 7 appear as both numbers in that order.
      if (VerseUtils.isSingleVerse(fromVerse, toVerse)) {
        return String.format(verseLabel, fromVerse);
      }
      return String.format(versesLabel, fromVerse, toVerse);
    }
  }

  /**
   * Each line is a separate SpannableString styled over its full length, and TextUtils.concat
   * joins them with newlines while keeping the spans. Exclusive-exclusive flags leave text later
   * inserted at a line's edges unstyled.
   */
  private CharSequence buildSpannedText(String title, CharSequence verse, String continueLabel) {
    SpannableString firstLine = new SpannableString(title);
    TextAppearanceSpan titleAppearanceSpan =
        new TextAppearanceSpan("sans-serif", Typeface.BOLD, smallDimension, null, null);
    firstLine.setSpan(titleAppearanceSpan, 0, firstLine.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    SpannableString secondLine = new SpannableString(verse);
    TextAppearanceSpan verseAppearanceSpan =
        new TextAppearanceSpan("sans-serif", Typeface.NORMAL, smallDimension,
            null, null);
    secondLine.setSpan(verseAppearanceSpan, 0, secondLine.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    secondLine.setSpan(new RoundedBackgroundSpan(20, false, true),
        0, secondLine.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    SpannableString thirdLine = new SpannableString(continueLabel);
    // Only the continue line gets a color, taken from textColor, and the larger size.
    thirdLine.setSpan(new TextAppearanceSpan("sans-serif-medium", Typeface.NORMAL,
        largeDimension, textColor, null), 0, thirdLine.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return TextUtils.concat(firstLine, "\n", secondLine, "\n", thirdLine);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Each position is its own view type, so RecyclerView only reuses a holder for the same
   * position.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindCard((CardViewHolder) holder, position);
  }

  public void bindCard(CardViewHolder holder, int position) {
    holder.bind((ReadRecord) items.get(position));
  }

  @Override
  public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return new CardViewHolder(BookmarkItemBinding.inflate(layoutInflater, parent, false));
  }

  public void setItems(List items) {
    this.items = items;
    notifyDataSetChanged();
  }
}
