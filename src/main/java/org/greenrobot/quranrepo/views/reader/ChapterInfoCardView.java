/*
 * A collapsible card that summarizes one chapter. It shows the name, a Meccan or Medinan label and
 * image, and verse, ruku and order counts, each styled as its own span. It starts hidden and
 * collapsed; setInfo fills and shows it, or hides it on null. Tapping the header toggles the
 * content by switching its height between zero and wrap-content and turning the arrow. Once info
 * is set, tapping the content opens ActivityChapInfo through the reader activity.
 */
package org.greenrobot.quranrepo.views.reader;

import app.reader.ReaderData;

import app.binding2.ChapterInfoCardBinding;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.Objects;

import app.util.DimenUtils;

import spans.CustomSpan;

import org.greenrobot.quranrepo.activities.ActivityChapInfo;
import org.greenrobot.quranrepo.activities.ActivityReader;

import app.res.ColorResources;
import app.res.DrawableRes;
import app.res.StringResources;

import app.ui.ext.MarginExtensionsKt;

public class ChapterInfoCardView extends CardView {

	private final boolean isRtl;

	private ReaderData.ChapterMeta chapterInfo;
	private boolean expanded;
	private final ChapterInfoCardBinding binding;
	private ActivityReader activity;
	private final int handleColor;
	private final int textColor;

	public ChapterInfoCardView(ActivityReader activity) {
		this(activity, null);
		this.activity = activity;
	}

	public ChapterInfoCardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChapterInfoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Read once at construction; the arrow's resting angle depends on it.
		isRtl = getContext().getResources().getConfiguration().getLayoutDirection()==View.LAYOUT_DIRECTION_RTL;
		handleColor = ContextCompat.getColor(context, ColorResources.bottom_drawer_handle_view_color);
		textColor = ContextCompat.getColor(context, ColorResources.home_text_dark_blue);
		// Inflated without a parent and attached at the end with addView, after the card's own
		// params and styling are set.
		binding = ChapterInfoCardBinding.inflate(LayoutInflater.from(context));
		// Starts collapsed and hidden until setInfo supplies a chapter.
		setExpanded(false);
		setVisibility(GONE);
		binding.header.setOnClickListener(this::onHeaderClick);
		binding.content.setOnClickListener(this::onReadMoreClick);

		setRadius(DimenUtils.dpToPx(getContext(), 10));
		setCardElevation(DimenUtils.dpToPx(getContext(), 4));
		setCardBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.colorBGChapterInfoCard));

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		MarginExtensionsKt.setAllMargins(params, DimenUtils.dpToPx(getContext(), 5));
		params.bottomMargin = DimenUtils.dpToPx(getContext(), 10);
		setLayoutParams(params);
		addView(binding.getRoot());
	}
	private void setExpanded(boolean expanded) {
		this.expanded = expanded;

		// Collapsed, the arrow sits at 0 degrees, or 180 in right-to-left layouts; expanded, it
		// sits at -90 in both.
		int dir = isRtl ? 180 : 0;
		int rotation = expanded ?  - 90 : dir;
		binding.arrow.setRotation(rotation);
		// A height of 0 hides the content while keeping it in the layout. requestLayout is needed
		// because editing the params object in place does not trigger a new layout.
		binding.content.getLayoutParams().height =
				expanded ? FrameLayout.LayoutParams.WRAP_CONTENT : 0;
		binding.content.requestLayout();
	}
	private void onHeaderClick(View v) {
		setExpanded(!expanded);
	}
	private void onReadMoreClick(View v) {
		// Does nothing before setInfo has supplied a chapter. The default locale's language tag,
		// for example en-US, is sent along as the language.
		if(chapterInfo!=null) {
			Intent i = new Intent(getContext(), ActivityChapInfo.class);
			i.putExtra("reader.chapter_no", chapterInfo.chapterNo);
			i.putExtra("language", Locale.getDefault().toLanguageTag());
			activity.launchActivity(i, null);
		}
	}
	private Spannable buildSpannable(String text) {
		Spannable spannable = new SpannableString(text);
		// A new span covers the whole of each string, so each label is styled as one separate
		// unit.
		CustomSpan span = new CustomSpan(handleColor, textColor);
		span.setRadius(DimenUtils.dpToPx(getContext(), 7));

		spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannable;
	}
	public void setInfo(ReaderData.ChapterMeta info) {
		chapterInfo = info;

		if(info==null) {
			setVisibility(GONE);
			return;
		}
		setVisibility(VISIBLE);

		// Only the exact lowercase value meccan counts as Makki. Anything else, including null,
		// selects the Madani label and image.
		boolean makkah = Objects.equals(info.revelationType, "meccan");
		String title = getContext().getString(StringResources.strLabelSurah, info.getName());
		binding.title.setText(title);
		binding.revlType.setText(makkah ? StringResources.strTitleMakki : StringResources.strTitleMadani);
		binding.image.setImageResource(makkah ? DrawableRes.dr_makkah_old : DrawableRes.dr_madina_old);

		// For example, 7 verses becomes the verses label, a colon, a space and 7.
		String verses = activity.str(StringResources.strTitleChapInfoVerses) + ": " + info.verses;
		String rukus = activity.str(StringResources.strTitleChapInfoRukus) + ": " + info.rukus;
		String order = activity.str(StringResources.strLabelOrder) + ": " + info.order;

		// The three pieces are joined by plain, unstyled spaces.
		CharSequence infoText = TextUtils.concat(buildSpannable(verses), " ",
				buildSpannable(rukus), " ", buildSpannable(order));
		binding.info.setText(infoText);
	}
}
