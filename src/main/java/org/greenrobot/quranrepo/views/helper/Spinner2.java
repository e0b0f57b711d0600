/*
 * A spinner that can wrap its adapter in DynamicWidthAdapter and that clips its dropdown to the
 * popup outline each time a click opens it. Adapters implementing SpinnerAware are given a
 * back-reference to the spinner whenever they are set. The clipping reaches private popup fields
 * through reflection, after the normal click handling has opened the dropdown.
 */
package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import java.lang.reflect.Field;

import adapters.DynamicWidthAdapter;
import adapters.SpinnerAware;

public class Spinner2 extends AppCompatSpinner {

	public Spinner2(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Spinner2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
	}

	/**
	 * The SpinnerAware link goes to the original adapter here, because setAdapter only ever
	 * sees the DynamicWidthAdapter wrapper.
	 */
	public void setAdapterWithDynamicWidth(SpinnerAdapter adapter) {
		if(adapter instanceof SpinnerAware)
			((SpinnerAware)adapter).attachSpinner(this);
		setAdapter(new DynamicWidthAdapter(this, adapter));
	}

	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		super.setAdapter(adapter);
		if(adapter instanceof SpinnerAware)
			((SpinnerAware)adapter).attachSpinner(this);
	}
	@Override
	public boolean performClick() {
		// super.performClick opens the dropdown, so the popup content exists before it is clipped,
		// and its result is passed back unchanged.
		boolean ret = super.performClick();
		clipPopupOutline();
		return ret;
	}
	/**
	 * Reads the field named mPopup declared on the direct superclass of the runtime class. It then
	 * reads a second mPopup, declared on the superclass of that object's class, and casts it to
	 * PopupWindow. Any missing field or failed cast ends in the catch, which only prints the stack
	 * trace, so the click still returns normally.
	 */
	private void clipPopupOutline() {
		// Clips the popup's content to its outline; the popup window is reached through reflection
		try {
			Class<?> superClass = getClass().getSuperclass();
			if(superClass==null)return;
			Field popPopupField = superClass.getDeclaredField("mPopup");
			popPopupField.setAccessible(true);

			Object popupWindowObj = popPopupField.get(this);
			if(popupWindowObj==null)return;
			Class<?> mPopupClass = popupWindowObj.getClass().getSuperclass();
			if(mPopupClass==null){
				return;
			}
			Field popupField = mPopupClass.getDeclaredField("mPopup");
			popupField.setAccessible(true);

			PopupWindow popupWindow = (PopupWindow) popupField.get(popupWindowObj);
			if(popupWindow==null){
				return;
			}
			((View)popupWindow.getContentView().getParent()).setClipToOutline(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Lets callers override only onItemSelected, because onNothingSelected is a no-op here.
	 */
	public static abstract class ItemSelectedAdapter implements AdapterView.OnItemSelectedListener {
		@Override
		public void onNothingSelected(AdapterView<?> parent) {}
	}
}
