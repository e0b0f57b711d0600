/*
 * Measures the text plus a third of the text size on each side, fills that box from line top to
 * bottom as a rounded rectangle, then draws the text inset by the padding.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in the text colour on a rounded background of the background colour.
 */
public class CustomSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    /**
     * Corner radius in pixels; it stays 0, giving square corners, until setRadius is called.
     */
    private float radius;

    public CustomSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    private float padding(Paint paint) {
        return paint.getTextSize() / 3;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text measuring 60 px at text size 30 gets padding 10 per side, so the span is 80 px
        // wide.
        return Math.round(paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Computed as in getSize, so the drawn box matches the width reserved for it.
        float width = paint.measureText(text, start, end) + 2 * padding(paint);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding(paint), y, paint);
    }
}
