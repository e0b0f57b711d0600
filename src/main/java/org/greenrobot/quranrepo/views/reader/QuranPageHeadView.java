/*
 * A page header that shows the page number, chapter name and juz number in an inflated layout,
 * with the numbers formatted from string resources.
 */
package org.greenrobot.quranrepo.views.reader;

import app.quran.model.ChapterInfo;

import app.binding2.QuranPageHeadBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.StringResources;

public class QuranPageHeadView extends FrameLayout {

	private final QuranPageHeadBinding binding;

	public QuranPageHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QuranPageHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		binding = QuranPageHeadBinding.inflate(LayoutInflater.from(context));
		addView(binding.getRoot());
		// Set selected once here; a TextView with marquee ellipsizing scrolls only while it is
		// selected or focused.
		binding.chapter.setSelected(true);
		binding.juz.setSelected(true);
	}

	private void setJuzInfo(int juzNo, String chapterName) {
		binding.chapter.setText(chapterName);
		// The juz number fills the placeholder in strLabelJuzNo, and the chapter name is shown as
		// given.
		String s = getContext().getString(StringResources.strLabelJuzNo, juzNo);
		binding.juz.setText(s);
	}

	public void bind(ChapterInfo info) {
		setPageNumber(info.getNumber());
		setJuzInfo(info.getPageCount(), info.getName());
	}
	public void setPageNumber(int page) {
		// Formatted on every call, so the text follows the current locale's resources.
		String pageNo = getContext().getString(StringResources.strLabelPageNo, page);
		binding.pageNo.setText(pageNo);
	}
}
