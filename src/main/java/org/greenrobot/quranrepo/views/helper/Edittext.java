/*
 * A thin AppCompatEditText subclass that only forwards its three constructor arguments to the
 * superclass and adds no behavior.
 */
package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

public class Edittext extends AppCompatEditText {

	public Edittext(@NonNull Context context, AttributeSet atts,int defaultStyle) {
		super(context, atts, defaultStyle);
	}

}
