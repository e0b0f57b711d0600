package spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span in translation text that is drawn underlined while pressed.
 */
public abstract class PressableSpan extends ClickableSpan {
    private boolean pressed;

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(pressed);
    }
}
