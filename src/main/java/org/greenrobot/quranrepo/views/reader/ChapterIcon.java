/*
 * A text view that shows a chapter's icon text, taken from ReaderData in Arabic, for a chapter
 * number set from XML or code. Color and size come from XML attributes with fallbacks and are
 * reapplied after the fixed text appearance. Text is set only once the ReaderData instance has
 * been delivered and the chapter number is zero or more.
 */
package org.greenrobot.quranrepo.views.reader;

import app.reader.ReaderData;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.res.ColorResources;



import app.util.DimenUtils;

public class ChapterIcon extends AppCompatTextView {
	
	private ReaderData chapterInfo = null;
	private int chapterNumber;
	private boolean includePrefix;
	private ColorStateList textColor;
	private final int textSize;
	
	public ChapterIcon(Context context) {
		this(context, null);
	}

	public ChapterIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public ChapterIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(attrs, com.allarix.muslim.R.styleable.ChapterIcon, defStyleAttr, 0);
		// -1 means no chapter, so updateText sets no text until a number of 0 or more is given.
		chapterNumber = a.getInteger(com.allarix.muslim.R.styleable.ChapterIcon_chapterNumber, -1);
		includePrefix = a.getBoolean(com.allarix.muslim.R.styleable.ChapterIcon_includePrefix, true);

		textColor = a.getColorStateList(com.allarix.muslim.R.styleable.ChapterIcon_android_textColor);
		// Falls back to 28sp, converted to pixels, when the attribute is absent.
		textSize = a.getDimensionPixelSize(com.allarix.muslim.R.styleable.ChapterIcon_android_textSize, DimenUtils.spToPx(getContext(), 28));
		a.recycle();

		init();
	}
	
	private void init() {
		// The appearance is applied first, so the explicit color and size set right after it
		// override whatever the style sets.
		TextViewCompat.setTextAppearance(this, com.allarix.muslim.R.style.TextAppearanceChapterIcon);
		if(textColor==null)
			textColor = ColorStateList.valueOf(ContextCompat.getColor(getContext(), ColorResources.colorText));
		setTextColor(textColor);
		setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		// Whichever arrives later triggers the text update: the data through this callback, or a
		// number through setChapterNumberAndPrefix.
		ReaderData.prepareInstance(getContext(), this::setChapterInfo);
	}
	private void setChapterInfo(ReaderData info) {
		chapterInfo = info;
		updateText();
	}
	private void updateText() {
		if(chapterInfo!=null && chapterNumber>=0) {
			setText(chapterInfo.getChapterIconText(getContext(), chapterNumber, "ar"));
		}
	}
	/**
	 * A style applied here may replace the color and size set in init.
	 */
	public void setChapterAppearance(int style) {
		TextViewCompat.setTextAppearance(this, style);
	}
	public void setChapterNumber(int number) {
		setChapterNumberAndPrefix(number, true);
	}
	public void setChapterNumberAndPrefix(int number, boolean includePrefix) {
		chapterNumber = number;
		this.includePrefix = includePrefix;
		updateText();
	}
}
