/*
 * Sizes the span as its measured text plus, when padded, a third of the text size per side, and
 * draws a rounded box in the paint's own colour from line top to bottom under the text.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text on a rounded background of the text colour at low alpha.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final float radius;
    /**
     * True makes the box opaque, the same colour as the text; false gives it alpha 40 of 255.
     */
    private final boolean fill;
    private final boolean padded;

    public RoundedBackgroundSpan(float radius, boolean fill, boolean padded) {
        this.radius = radius;
        this.fill = fill;
        this.padded = padded;
    }

    private float padding(Paint paint) {
        return padded ? paint.getTextSize() / 3 : 0;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Restoring it with setColor brings back the original alpha too, so the text is not drawn
        // faint.
        int color = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * padding(paint);
        paint.setAlpha(fill ? 255 : 40);
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), radius, radius, paint);
        paint.setColor(color);
        canvas.drawText(text, start, end, x + padding(paint), y, paint);
    }
}
