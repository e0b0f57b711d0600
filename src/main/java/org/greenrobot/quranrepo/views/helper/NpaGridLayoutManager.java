package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NpaGridLayoutManager extends GridLayoutManager {

	/**
	 * A {@link GridLayoutManager layout manager} with predictive item animations disabled
	 * @param context context
	 * @param attrs attributes from XML
	 * @param defStyleAttr default style attribute
	 * @param defStyleRes default style resource
	 */
	public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Returning false makes RecyclerView skip the pre-layout pass and run only simple item
	 * animations.
	 */
	@Override
	public boolean supportsPredictiveItemAnimations() {
		return false;
	}
}
