/*
 * A frame that shows a page number as the plain text Page: N in an inflated layout, taking the
 * starting number from XML.
 */
package org.greenrobot.quranrepo.views.reader;

import app.binding2.PageNoBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.allarix.muslim.R.styleable;

public class PageNoView extends FrameLayout {

	private int pageNumber;

	private final PageNoBinding binding;

	public PageNoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PageNoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray a = context.obtainStyledAttributes(attrs, styleable.PageNoView, defStyleAttr, 0);
		// Defaults to 1 when the attribute is absent.
		pageNumber = a.getInt(styleable.PageNoView_pageNumber, 1);
		a.recycle();

		binding = PageNoBinding.inflate(LayoutInflater.from(context));
		addView(binding.getRoot());
		refresh();
	}

	private void refresh() {
		setPageNumber(pageNumber);
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
		// Built by concatenation rather than from a string resource, so page 12 reads Page: 12.
		String pageNo = "Page: " + pageNumber;
		binding.textView.setText(pageNo);
	}
}
