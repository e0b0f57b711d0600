/*
 * A centered text view that shows the bismillah string from resources in its own text appearance.
 * It forces full width and 10dp vertical margins whenever margin layout params are applied.
 */
package org.greenrobot.quranrepo.views.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import app.res.StringResources;


import app.ui.ext.MarginExtensionsKt;

import app.util.DimenUtils;

public class BismillahView extends AppCompatTextView {

	public BismillahView(Context context) {
		this(context, null);
	}

	public BismillahView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BismillahView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
	private void init(Context context) {
		setText(context.getString(StringResources.strBismillahEntity));
		TextViewCompat.setTextAppearance(this, com.allarix.muslim.R.style.TextAppearanceBismillah);
		setGravity(Gravity.CENTER);
	}
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		// Only margin-capable params are changed. Any other kind passes through untouched, keeping
		// its width and getting no margins.
		if(params instanceof ViewGroup.MarginLayoutParams) {
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams)params;
			int margin = DimenUtils.dpToPx(getContext(), 10);
			MarginExtensionsKt.setVerticalMargins(mp, margin);
		}
		super.setLayoutParams(params);
	}

}
