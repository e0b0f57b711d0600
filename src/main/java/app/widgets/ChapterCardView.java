/*
 * A horizontal card row that creates up to three children on demand (icon, message, action button)
 * and removes each one when its content is cleared. Each setter first records its value in an
 * ActionState, then creates, updates or drops the matching view. The index helpers keep the
 * children in icon, message, action order by counting which earlier views currently exist. Clicks
 * on the action view run the Runnable stored in the state, and create builds a ready card with
 * elevation, the info style and a message from a string resource.
 */
package app.widgets;

import app.state.ActionState;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.DimenUtils;


import app.res.DrawableRes;


import app.ui.ext.ContextExtensionsKt;
import app.ui.ext.MarginExtensionsKt;
import app.ui.ext.ViewExtensionsKt;
import app.ui.ext.ViewPaddingExtensionsKt;

public class ChapterCardView extends LinearLayout {
    private AppCompatTextView actionView;
    /**
     * Holds the latest values passed to the setters, including the Runnable run on action clicks.
     */
    private final ActionState state;
    private AppCompatImageView iconView;
    private AppCompatTextView messageView;

    public ChapterCardView(@NonNull Context context) {
        super(context);
        this.state = new ActionState();
        this.initView(context);
    }

    private void createActionView() {
        if(this.actionView != null) {
            return;
        }
        // Wrapping the context with the ButtonAction style makes that style's attributes apply to
        // the new text view.
        AppCompatTextView textView = new AppCompatTextView(new ContextThemeWrapper(this.getContext(), com.allarix.muslim.R.style.ButtonAction));
        this.actionView = textView;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float)ContextExtensionsKt.getDimensionPixelSize(this.getContext(), com.allarix.muslim.R.dimen.dmnCommonSize2)));
        ViewPaddingExtensionsKt.setPaddingRelativeAll(this.actionView, ContextExtensionsKt.dpToPx(this.getContext(), 8.0f));
        this.actionView.setOnClickListener(view -> this.onActionClick(view));
        // With both icon and message present, getIconIndex gives 1 and this gives 2, so the action
        // always goes last.
        this.addView(this.actionView, this.getActionIndex());
    }

    private void createIconView() {
        if(this.iconView != null) {
            return;
        }
        Context context = this.getContext();
        this.iconView = new AppCompatImageView(context);
        int size = ContextExtensionsKt.getDimensionPixelSize(this.getContext(), com.allarix.muslim.R.dimen.dmnActionButtonSmall);
        // Index 0 places the icon ahead of any message or action that already exists.
        this.addView(this.iconView, this.getBaseIndex(), new ViewGroup.LayoutParams(size, size));
    }

    private void createMessageView() {
        if(this.messageView != null) {
            return;
        }
        AppCompatTextView textView = new AppCompatTextView(this.getContext());
        this.messageView = textView;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float)ContextExtensionsKt.getDimensionPixelSize(this.getContext(), com.allarix.muslim.R.dimen.dmnCommonSize2)));
        this.messageView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        // Width 0 with weight 1 lets the message fill the space left between icon and action; -2
        // is WRAP_CONTENT height.
        LayoutParams params = new LayoutParams(0, -2);
        params.weight = 1.0f;
        MarginExtensionsKt.setHorizontalMargins(params, DimenUtils.dpToPx(this.getContext(), 10.0f));
        // The message goes right after the icon: index 0 without an icon, 1 with one.
        this.addView(this.messageView, this.getIconIndex(), params);
    }

    private int getActionIndex() {
        // Example: with an icon and no message this is 1 + 0 = 1; with both views present it is 1
        // + 1 = 2.
        int index = this.getIconIndex() + 1 * (this.messageView == null ? 0 : 1);
        return index;
    }

    private int getBaseIndex() {
        return 0;
    }

    public static ChapterCardView create(Context context, int messageRes) {
        ChapterCardView chapterCardView = new ChapterCardView(context);
        chapterCardView.setElevation(ContextExtensionsKt.dpToPx(context, 4.0f));
        // Style 1 gives the card the tinted info icon.
        chapterCardView.setMessageStyle(1);
        chapterCardView.setMessage(context.getString(messageRes));
        return chapterCardView;
    }

    private int getIconIndex() {
        int index = this.getBaseIndex() + 1 * (this.iconView == null ? 0 : 1);
        return index;
    }

    private void initView(Context context) {
        // A generated id lets the card be found and have its state saved inside its parent.
        this.setId(View.generateViewId());
        ViewPaddingExtensionsKt.setPaddingRelativeAll(this, ContextExtensionsKt.dpToPx(context, 15.0f));
        this.setOrientation(HORIZONTAL);
        this.setBackgroundResource(DrawableRes.dr_bg_chapter_card);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    private void onActionClick(View view) {
        // Clicks do nothing while no action has been set.
        if(this.state.getAction() != null) {
            this.state.getAction().run();
        }
    }

    public void setAction(CharSequence text, Runnable action) {
        this.state.setActionText(text);
        this.state.setAction(action);
        if(!TextUtils.isEmpty(text)) {
            if(this.actionView == null) {
                this.createActionView();
            }
            this.actionView.setText(text);
            return;
        }
        // Null or empty text drops the button and clears the field, so a later non-empty text
        // creates a fresh one at the correct index.
        ViewExtensionsKt.removeFromParent(this.actionView);
        this.actionView = null;
    }

    public void setIcon(Drawable drawable) {
        this.state.setIcon(drawable);
        if(drawable != null) {
            if(this.iconView == null) {
                this.createIconView();
            }
            this.iconView.setImageDrawable(drawable);
            return;
        }
        // A null drawable drops the icon view; the next non-null drawable recreates it at index 0.
        ViewExtensionsKt.removeFromParent(this.iconView);
        this.iconView = null;
    }

    @Override  // android.view.ViewGroup
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Margin params passed in have all four margins overwritten with 5dp, replacing whatever
        // margins the caller set.
        if(params instanceof ViewGroup.MarginLayoutParams) {
            MarginExtensionsKt.setAllMargins(((ViewGroup.MarginLayoutParams)params), DimenUtils.dpToPx(this.getContext(), 5.0f));
        }
    }

    public void setMessage(CharSequence text) {
        this.state.setMessage(text);
        if(!TextUtils.isEmpty(text)) {
            if(this.messageView == null) {
                this.createMessageView();
            }
            this.messageView.setText(text);
            return;
        }
        // Clearing the message also shifts a present action view down one index, which
        // getActionIndex accounts for on the next creation.
        ViewExtensionsKt.removeFromParent(this.messageView);
        this.messageView = null;
    }

    public void setMessageStyle(int style) {
        this.state.setMessageStyle(style);
        // Only style 1 changes views, creating the icon if needed and replacing its image with the
        // tinted info icon; other values are only stored in the state.
        if(style == 1) {
            if(this.iconView == null) {
                this.createIconView();
            }
            this.iconView.setColorFilter(0xFFD67200);
            this.iconView.setImageResource(DrawableRes.dr_icon_info);
        }
    }
}
