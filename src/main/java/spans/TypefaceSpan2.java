/*
 * Applies the typeface both when measuring and when drawing, so line widths are computed with the
 * same font that is painted.
 */
package spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Draws its text in the given typeface (none keeps the paint's own). */
public class TypefaceSpan2 extends MetricAffectingSpan {
    private final Typeface typeface;

    public TypefaceSpan2(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    /**
     * A null typeface leaves the paint as it is, so the surrounding text's font is used.
     */
    private void apply(Paint paint) {
        if (typeface != null) paint.setTypeface(typeface);
    }
}
