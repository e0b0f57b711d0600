/*
 * Touch handling for TextViews that marks a PressableSpan as pressed and selects its text while a
 * finger is down on it. ACTION_DOWN stores the span under the touch in pressedSpan. ACTION_MOVE
 * clears it once the finger leaves that span, and any other action releases it. Every event is
 * then passed on to LinkMovementMethod.
 */
package app.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import spans.PressableSpan;

public class SpanClickMovement extends LinkMovementMethod {

  private PressableSpan pressedSpan;

  public static SpanClickMovement create() {
    return new SpanClickMovement();
  }

  /**
   * Converts the touch point to layout coordinates by subtracting padding and adding scroll, then
   * maps it to a line and a character offset.
   */
  private PressableSpan findSpanAt(TextView textView, Spannable buffer, MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();

    x -= textView.getTotalPaddingLeft();
    y -= textView.getTotalPaddingTop();

    x += textView.getScrollX();
    y += textView.getScrollY();

    Layout layout = textView.getLayout();
    int line = layout.getLineForVertical(y);
    int off = layout.getOffsetForHorizontal(line, x);

    PressableSpan[] spans = buffer.getSpans(off, off, PressableSpan.class);
    // Only the first span found at the offset counts, and the bounds check includes the span's end
    // offset.
    PressableSpan span = spans.length > 0 && isInSpan(off, buffer, spans[0]) ? spans[0] : null;
    return span;
  }

  private boolean isInSpan(int off, Spannable spannable, Object span) {
    return off >= spannable.getSpanStart(span) && off <= spannable.getSpanEnd(span);
  }

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      pressedSpan = findSpanAt(widget, buffer, event);
      if (null != pressedSpan) {
        pressedSpan.setPressed(true);
        Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan),
            buffer.getSpanEnd(pressedSpan)
        );
      }
    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
      PressableSpan span = findSpanAt(widget, buffer, event);
      // Moving onto another span, or onto no span, ends the press; the new span does not replace
      // pressedSpan.
      if (null != pressedSpan && span != pressedSpan) {
        pressedSpan.setPressed(false);
        pressedSpan = null;
        Selection.removeSelection(buffer);
      }
    } else {
      if (pressedSpan != null) {
        pressedSpan.setPressed(false);
      }
      pressedSpan = null;
      Selection.removeSelection(buffer);
    }
    return super.onTouchEvent(widget, buffer, event);
  }
}
