/*
 * Builds and shows a centered popup menu of app actions that dims the screen behind it. The
 * constructor sizes the popup as a fraction of the screen width, sets dimming, background and
 * animation, and starts asynchronous inflation of the menu frame. Once the frame is inflated, the
 * header is styled and the item rows are built on a background thread from nested typed-array
 * resources. Each row and separator is posted back to the main thread for attachment. A click on
 * any row dismisses the popup and dispatches by view id to an activity launch, an external link,
 * rating or sharing.
 */
package ui.reader;

import app.util.DimmingPopupWindow;

import app.binding2.DrawerHeaderBinding;
import app.binding2.IndexMenuItemBinding;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.divider.MaterialDivider;

import utils.AppActions;
import app.util.DimenUtils;
import utils.DrawableUtils;

import org.greenrobot.quranrepo.activities.ActivityAbout;
import org.greenrobot.quranrepo.activities.ActivityBookmark;
import org.greenrobot.quranrepo.activities.ActivityStorageCleanup;
import org.greenrobot.quranrepo.activities.base.BaseActivity;
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings;
import org.greenrobot.quranrepo.widgets.IconedTextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import resources.AppLinks;

import app.res.ArrayIds;
import app.res.ColorResources;
import app.res.DimenIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import app.ui.ext.ContextExtensionsKt;
import app.ui.ext.MarginExtensionsKt;

public class IndexMenuController implements View.OnClickListener {

    /**
     * Synchronous inflater for the item rows, which are built on the background thread. The menu
     * frame uses a separate asynchronous inflater instead.
     */
    private final LayoutInflater inflater;
    private BaseActivity activity;
    private View anchorView;
    private DimmingPopupWindow popup;
    private DrawerHeaderBinding indexBinding;

    public IndexMenuController(BaseActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        popup = new DimmingPopupWindow();
        inflater = LayoutInflater.from(activity);
        setupPopup();
    }

    private void setupPopup() {
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(activity);
        // Inflation completes later, so the content view, header styling and rows are all set in
        // onPopupInflated, while the sizing below applies right away.
        inflater.inflate(LayoutIds.lyt_index_menu, null, this::onPopupInflated);
        int screenWidth = DimenUtils.getScreenWidth(getContext());
        float widthPercentage = ContextExtensionsKt.getFloatFraction(getContext(), DimenIds.dmnIndexMenuWidth);
        // The popup width is the screen width times a fractional dimension, for example 1080 px
        // times 0.8 gives 864 px; the height wraps the content.
        popup.setWidth((int) (screenWidth * widthPercentage));
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes input focus while shown.
        popup.setFocusable(true);
        popup.setDimAmount(0.7f);
        popup.setDimContent(true);
        int bg = ContextCompat.getColor(getContext(), ColorResources.colorBGIndexMenu);
        int cornerRadius = DimenUtils.dpToPx(getContext(), 10);
        popup.setBackgroundDrawable(DrawableUtils.createRoundedBackground(bg, cornerRadius));
        popup.setAnimationStyle(com.allarix.muslim.R.style.IndexMenuAnimation);
    }

    private void inflateItems() {
        addAllGroups(indexBinding.container);
    }

    private void onPopupInflated(View v, int resId, ViewGroup parent) {
        indexBinding = DrawerHeaderBinding.bind(v);
        // Rows are built on a new thread, and every addView is posted back through runOnUiThread
        // because views must be attached on the main thread.
        new Thread(this::inflateItems).start();
        popup.setContentView(v);
        styleIndexMenu(indexBinding);
    }

    private static void addDivider(LinearLayout container, MaterialDivider divider, LinearLayout.LayoutParams params) {
        container.addView(divider, params);
    }

    private static void addItemView(LinearLayout container, IconedTextView item) {
        container.addView(item);
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    private void addSeparator(LinearLayout container) {
        MaterialDivider divider = new MaterialDivider(getContext());
        // -1 is MATCH_PARENT, so the divider spans the full width, is 1 dp tall and has 3 dp
        // vertical margins.
        LinearLayout.LayoutParams baseLayoutParams = new LinearLayout.LayoutParams(-1, DimenUtils.dpToPx(getContext(), 1));
        MarginExtensionsKt.setVerticalMargins(baseLayoutParams, DimenUtils.dpToPx(getContext(), 3));
        activity.runOnUiThread(() -> addDivider(container, divider, baseLayoutParams));
    }

    /**
     * Loops over the labels length and reads ids and icons at the same index. An entry missing any
     * of the three resources, read as the default -1, is skipped and adds no row.
     */
    private void addGroup(LinearLayout container, TypedArray ids, TypedArray icons, TypedArray labels) {
        int labelLength = labels.length();
        for (int i = 0; i < labelLength; i++) {
            int id = ids.getResourceId(i, -1);
            int icon = icons.getResourceId(i, -1);
            int label = labels.getResourceId(i, -1);
            if (id == -1 || icon == -1 || label == -1) {
                continue;
            }
            addItem(container, id, ContextCompat.getDrawable(activity, icon), label);
        }
    }

    private void addItem(LinearLayout container, int id, Drawable icon, int label) {
        // Inflated without a parent; its root IconedTextView becomes the menu row.
        IndexMenuItemBinding iconedTextViewBinding = IndexMenuItemBinding.inflate(inflater);
        IconedTextView indexMenuItemView = iconedTextViewBinding.getRoot();
        indexMenuItemView.setId(id);
        indexMenuItemView.setDrawables(icon, null,null,null);
        indexMenuItemView.setText(label);
        // Every row shares this controller as its click listener, and onClick tells them apart by
        // the id set above from the ids array.
        indexMenuItemView.setOnClickListener(this);
        activity.runOnUiThread(() -> addItemView(container, indexMenuItemView));
    }


    /**
     * Each index of the three top-level arrays points to three further arrays holding one group's
     * item ids, icons and labels. A group missing any of the three is skipped.
     */
    private void addAllGroups(LinearLayout container) {
        Resources res = getContext().getResources();
        TypedArray groupIds = res.obtainTypedArray(ArrayIds.arrIndexMenuIds);
        TypedArray groupIcons = res.obtainTypedArray(ArrayIds.arrIndexMenuIcons);
        TypedArray groupLabels = res.obtainTypedArray(ArrayIds.arrIndexMenuLabels);
        int len = groupLabels.length();
        for (int i = 0; i < len; i++) {
            int group = groupIds.getResourceId(i, -1);
            int groupIcon = groupIcons.getResourceId(i, -1);
            int groupLabel = groupLabels.getResourceId(i, -1);
            if (group == -1 || groupLabel == -1 || groupIcon == -1) {
                continue;
            }
            // Each group's arrays are recycled right after its rows are built, before moving on to
            // the next group.
            TypedArray ids = res.obtainTypedArray(group);
            TypedArray icons = res.obtainTypedArray(groupIcon);
            TypedArray labels = res.obtainTypedArray(groupLabel);
            addGroup(container, ids, icons, labels);
            ids.recycle();
            icons.recycle();
            labels.recycle();
            // A separator follows every group except the last index; with 3 groups, separators
            // come after groups 0 and 1.
            if (i < len - 1) {
                addSeparator(container);
            }
        }
        groupIds.recycle();
        groupLabels.recycle();
        groupIcons.recycle();
    }

    public void show() {
        // Shown at the center of the window the anchor view belongs to, with no offset.
        popup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    private void styleIndexMenu(@NonNull DrawerHeaderBinding bindings) {
        Context ctx = bindings.getRoot().getContext();
        int bg = ContextCompat.getColor(ctx, ColorResources.colorBGIndexMenu);
        int stroke = ContextCompat.getColor(ctx, ColorResources.colorDividerVariable);
        // The header background uses the menu color, a divider-colored stroke 1 dp wide, insets
        // built from that stroke width, and corner radii of 10 dp, 10 dp, 0 and 0.
        int strokeWidth = DimenUtils.dpToPx(ctx, 1);
        float cornerRadius = DimenUtils.dpToPx(ctx, 10);
        int[] padding = DimenUtils.getInsets(0, 0, 0, strokeWidth);
        float[] radii = DimenUtils.getRadii(cornerRadius, cornerRadius, 0, 0);
        bindings.header.setBackground(DrawableUtils.createGradientBackground(bg, stroke, padding, radii));
        // The header's close view dismisses the popup.
        bindings.close.setOnClickListener(this::onBackgroundClick);
    }

    private void showShareDialog() {
        AppActions.ShareBuilder share = AppActions.createShareBuilder(getContext());
        // The share text is the share message formatted with the app link, and the chooser uses
        // the share-app title.
        share.setText(activity.formatString(StringResources.strMsgShareApp, AppActions.getAppLink(getContext(), false)))
                .setFlags(0)
                .setChooserTitle(getContext().getString(StringResources.strTitleShareApp));
        share.startChooser();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public final Context getContext() {
        return activity;
    }
    @Override
    public void onClick(View v) {
        // Dismissed before dispatch so the popup is closed whatever action follows. An id that
        // matches none of the branches only closes the menu.
        dismiss();
        int id = v.getId();
        if (id == ResourceIds.indexMenuItemBookmark) {
            activity.launchActivity(ActivityBookmark.class);
        } else if (id == ResourceIds.indexMenuItemSettings) {
            activity.launchActivity(ActivitySettings.class);
        } else if (id == ResourceIds.indexMenuItemStorageCleanup) {
            activity.launchActivity(ActivityStorageCleanup.class);
        } else if (id == ResourceIds.indexMenuItemHelp) {
            AppLinks.openHelp(getContext());
        } else if (id == ResourceIds.indexMenuItemFeedback) {
            AppLinks.openFeedback(getContext());
        } else if (id == ResourceIds.indexMenuItemPrivacy) {
            AppLinks.openPrivacyPolicy(getContext());
        } else if (id == ResourceIds.indexMenuItemAbout) {
            activity.launchActivity(ActivityAbout.class);
        } else if (id == ResourceIds.indexMenuItemRate) {
            AppActions.rateApp(getContext()).launch();
        } else if (id == ResourceIds.indexMenuItemShare) {
            showShareDialog();
        }
    }
}
