/*
 * Popup that dims what lies behind it after each show by setting FLAG_DIM_BEHIND and dimAmount on
 * its window's layout params. It can also call setClipRecursively on its content. Both settings
 * are read at show time, so they must be set before showing to take effect.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.ui.ext.ViewExtensionsKt;

public class DimmingPopupWindow extends BasePopupWindow {
    private float dimAmount;
    private boolean dimContent;

    /**
     * A failure in window dimming is printed and swallowed, so content clipping still runs.
     */
    private void applyDim() {
        if (dimAmount > 0) {
            try {
                applyWindowDim();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dimContent) {
            applyContentDim();
        }
    }

    private void applyContentDim() {
        View contentView = getContentView();
        if (contentView == null) return;
        ViewExtensionsKt.setClipRecursively(contentView, true);
    }

    private void applyWindowDim() {
        View contentView = getContentView();
        if (contentView == null) return;
        WindowManager wm = ContextCompat.getSystemService(contentView.getContext(),
                WindowManager.class
        );
        if (wm == null) return;
        // With a background set, the content sits inside an extra wrapper view, so the window root
        // is the grandparent; without a background, the parent is the root.
        View view = (View) (getBackground() == null
                ? contentView.getParent()
                : contentView.getParent().getParent());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams wl = (WindowManager.LayoutParams) layoutParams;
            // Adds FLAG_DIM_BEHIND while keeping the window's existing flags.
            wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wl.dimAmount = dimAmount;
            // Pushes the changed params so the dim reaches the window that is already showing.
            wm.updateViewLayout(view, wl);
        }
    }

    public void setDimContent(boolean dimContent) {
        this.dimContent = dimContent;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    @Override
    public void setOverlapAnchor(boolean overlapAnchor) {
        super.setOverlapAnchor(overlapAnchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // Dimming needs the popup's window to exist, so it runs only after super has shown it.
        applyDim();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Without a window token the popup cannot be attached, so the call is dropped silently and
        // no dim is applied.
        if (parent.getWindowToken() == null) return;
        super.showAtLocation(parent, gravity, x, y);
        applyDim();
    }
}
