/*
 * Builds a horizontal row of an AppCompatRadioButton and a column holding a title and a subtitle,
 * and reports the radio's checked state as the row's own through Checkable. The radio takes
 * neither clicks nor focus, so a tap lands on the row, where PeaceRadioGroup handles it. The texts
 * column takes all the width the radio leaves and keeps the margin set by setSpaceBetween.
 */
package org.greenrobot.quranrepo.widgets.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A radio row: the radio button, then a title and an optional subtitle, spaceBetween apart.
 */
public class PeaceRadioButton extends LinearLayout implements Checkable {
    private final AppCompatRadioButton compoundButton;
    private final TextView titleView;
    private final TextView subtitleView;
    private final LinearLayout texts;
    private int spaceBetween;

    public PeaceRadioButton(Context context) {
        this(context, null);
    }

    public PeaceRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // PeaceRadioGroup.check tells rows apart by id, so a row built in code without an id gets
        // a generated one.
        if (getId() == NO_ID) setId(View.generateViewId());
        compoundButton = new AppCompatRadioButton(context);
        compoundButton.setClickable(false);
        compoundButton.setFocusable(false);
        titleView = new AppCompatTextView(context);
        subtitleView = new AppCompatTextView(context);
        subtitleView.setVisibility(GONE);
        texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.addView(titleView);
        texts.addView(subtitleView);
        addView(compoundButton);
        // A width of 0 with weight 1 makes the texts fill the rest of the row, whichever side the
        // radio is on.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public AppCompatRadioButton getCompoundButton() {
        return compoundButton;
    }

    public int getSpaceBetween() {
        return spaceBetween;
    }

    /**
     * The cast holds because texts was added with LinearLayout.LayoutParams in the constructor.
     * The margin is on the start side, so with the radio first it separates the radio from the
     * texts.
     */
    public void setSpaceBetween(int space) {
        spaceBetween = space;
        ((LayoutParams) texts.getLayoutParams()).setMarginStart(space);
        texts.requestLayout();
    }

    /** 0 puts the radio before the texts, any other value after them. */
    public void setCompoundDirection(int direction) {
        // The radio is removed first so it can be inserted again at index 0 or appended at the
        // end; the texts keep their layout params and margin.
        removeView(compoundButton);
        if (direction == 0) addView(compoundButton, 0);
        else addView(compoundButton);
    }

    public void setForceTextGravity(int gravity) {
        titleView.setGravity(gravity);
        subtitleView.setGravity(gravity);
    }

    public void setTextAppearance(int style) {
        // Only the title takes the style; the subtitle keeps its own appearance.
        titleView.setTextAppearance(style);
    }

    public void setTexts(CharSequence title, CharSequence subtitle) {
        setTitleAndSubtitle(title, subtitle);
    }

    public void setTitleAndSubtitle(CharSequence title, CharSequence subtitle) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null || subtitle.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    @Override
    public void setChecked(boolean checked) {
        compoundButton.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return compoundButton.isChecked();
    }

    @Override
    public void toggle() {
        // RadioButton.toggle only checks an unchecked button, so toggling a checked row leaves it
        // checked.
        compoundButton.toggle();
    }
}
