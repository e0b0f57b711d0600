/*
 * A frame holding an inflated chapter-title layout whose chapterIcon shows the current chapter. It
 * applies 20dp vertical margins to any margin layout params it is given.
 */
package org.greenrobot.quranrepo.views.reader;

import app.binding2.ChapterTitleBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util.DimenUtils;



import app.ui.ext.MarginExtensionsKt;

public class ChapterTitleView extends FrameLayout {

	private int chapterNumber;

	private final int chapterTitleSize;

	private final ChapterTitleBinding binding;

	public ChapterTitleView(Context context) {
		this(context, null);
	}

	public ChapterTitleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChapterTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray a = context.obtainStyledAttributes(attrs, com.allarix.muslim.R.styleable.ChapterTitleView, defStyleAttr, 0);
		// Defaults to chapter 1 when the XML attribute is absent, so the icon shows a chapter even
		// before setChapterNumber is called.
		chapterNumber = a.getInt(com.allarix.muslim.R.styleable.ChapterTitleView_chapterNumber, 1);
		chapterTitleSize = a.getInt(com.allarix.muslim.R.styleable.ChapterTitleView_chapterTitleSize, 1);
		a.recycle();

		binding = ChapterTitleBinding.inflate(LayoutInflater.from(context));
		addView(binding.getRoot());
		// Pushes the number read from XML into the inner icon once the binding exists.
		refresh();
	}

	private void refresh() {
		setChapterNumber(chapterNumber);
	}

	public void setChapterNumber(int chapterNumber) {
		this.chapterNumber = chapterNumber;
		// Always asks for the prefix, since ChapterIcon.setChapterNumber passes true.
		binding.chapterIcon.setChapterNumber(chapterNumber);
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		// Unlike BismillahView, the width is left as given; only the top and bottom margins are
		// set.
		if(params instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams)params;
			int margin = DimenUtils.dpToPx(getContext(), 20);
			MarginExtensionsKt.setVerticalMargins(mp, margin);
		}
		super.setLayoutParams(params);
	}
}
