/*
 * A check box built on a theme overlaid with the PeaceCheckBox style, with its padding cleared so
 * nothing insets the box.
 */
package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;


public class CheckBox2 extends AppCompatCheckBox {

	public CheckBox2(@NonNull Context context, @Nullable AttributeSet attrs) {
		// A default style attribute of 0 means no theme style attribute is consulted, so only the
		// XML attributes and the wrapped theme apply.
		this(context, attrs, 0);
	}

	public CheckBox2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(new ContextThemeWrapper(context, com.allarix.muslim.R.style.PeaceCheckBox), attrs, defStyleAttr);
		// This runs after super, so it overrides any padding from the XML or the style.
		setPaddingRelative(0, 0, 0, 0);
	}

}
