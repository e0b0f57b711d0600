/*
 * Builds a horizontal bar in code, with no layout inflation: a back icon, then a title and a
 * hidden single-line search box that share one weighted middle slot, then a search toggle and a
 * right action icon, both hidden at first. Clicks and text changes go to the one HeaderListener
 * given to setCallback, and are dropped while none is set. The search icon swaps the box with the
 * title through setSearchExpanded. Collapsing a box that holds text clears it, so the listener
 * also receives an empty query.
 */
package org.greenrobot.quranrepo.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.DrawableRes;
import text.TextWatcherAdapter;

/**
 * The settings screens' header: back, title (or a search box), search and one action icon.
 * Its events go to one HeaderListener.
 */
public class BoldHeader extends LinearLayout {

    /**
     * The screens implement these under several names; each default hands on to the next name,
     * so the one a screen overrides is reached: back, the action icon, search text.
     */
    public interface HeaderListener {
        /**
         * The back chain: a screen that overrides any one of these four names gets the click, and
         * overriding one cuts off the names after it. A class that already has a public
         * onBackPressed, as an Activity does, wins over this default, so the chain ends in that
         * method.
         */
        default void onBackClick() { onBackClicked(); }
        default void onBackClicked() { onHeaderBackClicked(); }
        default void onHeaderBackClicked() { onBackPressed(); }
        default void onBackPressed() {}

        /**
         * The right icon's chain ends in onRefresh, whose default does nothing.
         */
        default void onRightIconClick() { onHeaderDone(); }
        default void onHeaderDone() { onRefresh(); }
        default void onRefresh() {}

        /**
         * Receives the EditText itself and its text after each change.
         */
        default void onSearchQueryChanged(EditText searchBox, CharSequence text) { onSearchTextChanged(searchBox, text); }
        default void onSearchTextChanged(EditText searchBox, CharSequence text) { onTextChanged(searchBox, text); }
        default void onTextChanged(EditText searchBox, CharSequence text) {}

        /**
         * Fired by a tap on the title and not chained to any other name.
         */
        default void onHeaderClicked() {}
    }

    private final ImageView back;
    private final TextView title;
    private final EditText search;
    private final ImageView searchIcon;
    private final ImageView rightIcon;
    /**
     * While this is null, every click and text change is ignored.
     */
    private HeaderListener callback;
    /**
     * These flags mirror the icons' visibility only for the getters to report.
     */
    private boolean showSearchIcon;
    private boolean showRightIcon;

    public BoldHeader(Context context) {
        this(context, null);
    }

    public BoldHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp converted to pixels and rounded, used as the square size of every icon; at density
        // 2.0 this is 96 px.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        back = icon(context, DrawableRes.dr_icon_chevron_left, size);
        title = new AppCompatTextView(context);
        title.setTextSize(18);
        search = new AppCompatEditText(context);
        search.setSingleLine(true);
        // The box starts GONE, so the title alone fills the weighted slot.
        search.setVisibility(GONE);
        searchIcon = icon(context, androidx.appcompat.R.drawable.abc_ic_search_api_material, size);
        rightIcon = icon(context, DrawableRes.dr_icon_check, size);
        addView(back);
        // The title and the box both have width 0 and weight 1: whichever is visible takes the
        // leftover width, and a GONE one takes none.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(search, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(searchIcon);
        addView(rightIcon);
        back.setOnClickListener(v -> {
            if (callback != null) callback.onBackClick();
        });
        title.setOnClickListener(v -> {
            if (callback != null) callback.onHeaderClicked();
        });
        rightIcon.setOnClickListener(v -> {
            if (callback != null) callback.onRightIconClick();
        });
        // Expands the box when it is hidden and collapses it when it is shown.
        searchIcon.setOnClickListener(v -> setSearchExpanded(search.getVisibility() != VISIBLE));
        search.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged also fires for text set in code, including the clearing done on
                // collapse.
                if (callback != null) callback.onSearchQueryChanged(search, s);
            }
        });
        // Both icons stay hidden until a screen turns them on.
        setShowSearchIcon(false);
        setShowRightIcon(false);
    }

    /**
     * Centres the drawable unscaled in a size × size square.
     */
    private static ImageView icon(Context context, int drawable, int size) {
        ImageView view = new AppCompatImageView(context);
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setLayoutParams(new LayoutParams(size, size));
        return view;
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getTitleText() {
        return title.getText();
    }

    public HeaderListener getCallback() {
        return callback;
    }

    public void setCallback(HeaderListener callback) {
        this.callback = callback;
    }

    public boolean getShowSearchIcon() {
        return showSearchIcon;
    }

    public void setShowSearchIcon(boolean show) {
        showSearchIcon = show;
        searchIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public boolean getShowRightIcon() {
        return showRightIcon;
    }

    public void setShowRightIcon(boolean show) {
        showRightIcon = show;
        rightIcon.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Changes only the image and its description; setShowRightIcon still has to make the icon
     * visible.
     */
    public void setRightIcon(int drawable, String description) {
        rightIcon.setImageResource(drawable);
        rightIcon.setContentDescription(description);
    }

    /**
     * A disabled view performs no click, so the listener is not called; the alpha of 0.4 dims it
     * as a visual cue.
     */
    public void setRightIconDisabled(boolean disabled) {
        rightIcon.setEnabled(!disabled);
        rightIcon.setAlpha(disabled ? 0.4f : 1f);
    }

    public View getRightIcon() {
        return rightIcon;
    }

    public void setSearchHint(int hint) {
        search.setHint(hint);
    }

    /**
     * Collapsing an empty box sends nothing, while collapsing a non-empty box sets empty text,
     * which reaches onSearchQueryChanged.
     */
    public void setSearchExpanded(boolean expanded) {
        search.setVisibility(expanded ? VISIBLE : GONE);
        title.setVisibility(expanded ? GONE : VISIBLE);
        if (!expanded && search.length() > 0) search.setText("");
    }

    public void collapseSearch() {
        setSearchExpanded(false);
    }

    public EditText getSearchBox() {
        return search;
    }
}
