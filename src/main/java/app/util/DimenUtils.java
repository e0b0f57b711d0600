/*
 * Static conversions from dp and sp to whole pixels through the context's display metrics, plus
 * screen size and corner arrays for drawables. dp, toPixels, dpArrayToPx and createRadii all go
 * through dpToPx, so they all round the same way.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/** Dimension helpers: dp and sp to pixels, screen size, status bar height, corner radii. */
public final class DimenUtils {
    private DimenUtils() {}

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel rather than truncating: 1.5 dp at density 1.5 is 2.25 px and
        // becomes 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        // Sp units also follow the user's font scale, so the same number can give more pixels here
        // than in dpToPx.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Converts each value in order. An empty call returns an empty array.
     */
    public static int[] dpArrayToPx(Context context, float... dps) {
        int[] px = new int[dps.length];
        for (int i = 0; i < dps.length; i++) px[i] = dpToPx(context, dps[i]);
        return px;
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return screenWidth(context);
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int statusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform dimension by name. When it is not found, the id is 0 and the
        // method returns 0 instead of throwing.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Left, top, right and bottom, as a drawable's padding takes them. */
    public static int[] getInsets(int left, int top, int right, int bottom) {
        return new int[]{left, top, right, bottom};
    }

    /** Eight radii (x and y of each corner: top-left, top-right, bottom-right, bottom-left). */
    public static float[] getRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    public static float[] createRadii(Context context, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each radius is rounded to whole pixels and then widened back to float before getRadii
        // doubles it into the x and y pair of its corner.
        return getRadii(dpToPx(context, topLeft), dpToPx(context, topRight), dpToPx(context, bottomRight), dpToPx(context, bottomLeft));
    }
}
