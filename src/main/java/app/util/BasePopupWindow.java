package app.util;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public abstract class BasePopupWindow extends PopupWindow {
  /**
   * WRAP_CONTENT lets the content choose its size; any other value, including MATCH_PARENT,
   * measures EXACTLY.
   */
  private static int toMeasureMode(int value) {
    return value == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED
        : View.MeasureSpec.EXACTLY;
  }

  /**
   * MATCH_PARENT takes the display frame size; a pixel size such as 300 stays 300.
   */
  private static int resolveSize(int value, int parentDimen) {
    return value == ViewGroup.LayoutParams.MATCH_PARENT
        ? parentDimen
        : View.MeasureSpec.getSize(value);
  }

  /**
   * Width MATCH_PARENT in a 1080 px frame gives EXACTLY 1080.
   */
  private static int buildMeasureSpec(int value, int parentDimen) {
    int resolvedSize = resolveSize(value, parentDimen);
    int spec = View.MeasureSpec.makeMeasureSpec(resolvedSize, toMeasureMode(value));
    return spec;
  }

  /** Show the PopupWindow aligned to its anchor view. */
  public void showAligned(View anchorView, int vertGravity, int horizGravity) {
    showAlignedWithOffset(anchorView, vertGravity, horizGravity, 0, 0);
  }

  /**
   * Always uses fit-window mode, so clipping is on and the position is clamped.
   */
  public void showAlignedWithOffset(
      View anchorView, int vertGravity, int horizGravity, int xOff, int yOff) {
    showAlignedInternal(anchorView, vertGravity, horizGravity, xOff, yOff, true);
  }

  public void showAlignedInternal(
      View anchorView, int vertGravity, int horizGravity, int xOff, int yOff, boolean fitWindow) {
    // Clipping is enabled only in fit mode, where the position is also clamped below.
    setClippingEnabled(fitWindow);
    // measure the content view against the visible display frame
    View src = getContentView();
    Rect displayFrame = new Rect();
    src.getWindowVisibleDisplayFrame(displayFrame);
    int orgWidth = displayFrame.width();
    int orgHeight = displayFrame.height();
    src.measure(
        buildMeasureSpec(getWidth(), orgWidth), buildMeasureSpec(getHeight(), orgHeight));
    int width = src.getMeasuredWidth();
    int height = src.getMeasuredHeight();

    // anchor location in the window
    int[] outLocation = new int[2];
    anchorView.getLocationInWindow(outLocation);

    int anchorBottom = outLocation[1] + anchorView.getHeight();
    // Starts at the anchor's bottom; in fit mode this is replaced by yOff, because showAsDropDown
    // offsets are already relative to that bottom.
    int startY = anchorBottom;
    int startX;
    if (fitWindow) {
      // x and y are relative to the anchorView coordinates
      startX = xOff;
      startY = yOff;
    } else {
      // x and y are relative to the window
      startX = xOff + outLocation[0];
      startY = startY + yOff;
    }

    // handle vertGravity
    switch (vertGravity) {
      case 0: // centered on the anchor
        startY -= anchorView.getHeight() / 2 + height / 2;
        break;
      case 3: // top aligned with the anchor's top
        startY -= anchorView.getHeight();
        break;
      case 1: // above the anchor
        startY -= anchorView.getHeight() + height;
        break;
      case 4: // bottom aligned with the anchor's bottom
        startY -= height;
        break;
      default:
        // below the anchor
        break;
    }

    // handle horizGravity
    switch (horizGravity) {
      case 1: // left of the anchor
        startX -= width;
        break;
      case 0: // centered on the anchor
        startX += anchorView.getWidth() / 2 - width / 2;
        break;
      case 2: // right of the anchor
        startX += anchorView.getWidth();
        break;
      case 4: // right edges aligned
        startX -= width - anchorView.getWidth();
        break;
      default:
        // left edges aligned
        break;
    }

    // anchorBottom + startY is the popup top in window coordinates. Frame 1000 high, anchorBottom
    // 900, popup 300, startY 0: 1200 > 1000, so startY becomes -200 and the top lands at 700.
    if (fitWindow) {
      // keep the popup vertically inside the visible frame
      if (anchorBottom + startY < 0) {
        startY = -anchorBottom;
      } else if (startY + height + anchorBottom > orgHeight) {
        startY = orgHeight - anchorBottom - height;
      }
      PopupWindowCompat.showAsDropDown(this, anchorView, startX, startY, Gravity.NO_GRAVITY);
    } else {
      // Window coordinates; subclass overrides such as DimmingPopupWindow's run here.
      showAtLocation(anchorView, Gravity.NO_GRAVITY, startX, startY);
    }
  }
}
